// Stand-in for the activity that Unity's export generates in the game's package: it shows the
// Unity player as its content.
package com.enjoygame.helix.rollingball;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

/**
 * Unlike Unity's activity, this never pauses, resumes or stops the player along with the activity.
 */
public class UnityPlayerActivity extends Activity {
    protected UnityPlayer mUnityPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUnityPlayer = new UnityPlayer(this);
        setContentView(mUnityPlayer);
    }
}
