/*
 * Unity's activity forwards each lifecycle event and each activity result to
 * LifeCycleEnventsDispatcher, where GameCenterUtils and ScreenADUtils register themselves as
 * listeners.
 */
package com.lorsavan.unityplugin;

import android.content.Intent;
import android.os.Bundle;

import com.enjoygame.helix.rollingball.UnityPlayerActivity;

public class MyActivity extends UnityPlayerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    //只是为了提供服务，将相关生命周期函数录下，可以忽略
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        LifeCycleEnventsDispatcher.getInstance().onActivityResult(requestCode, resultCode, intent);
    }
    @Override
    protected void onStart() {
        super.onStart();
        LifeCycleEnventsDispatcher.getInstance().onStart();
    }
    @Override
    protected void onResume() {
        super.onResume();
        LifeCycleEnventsDispatcher.getInstance().onResume();
    }
    @Override
    protected void onPause() {
        // Start-type events reach the dispatcher after super and stop-type events before super, so
        // listeners always run while the activity is still started.
        LifeCycleEnventsDispatcher.getInstance().onPause();
        super.onPause();
    }
    @Override
    protected void onStop() {
        LifeCycleEnventsDispatcher.getInstance().onStop();
        super.onStop();
    }
    @Override
    protected void onDestroy() {
        LifeCycleEnventsDispatcher.getInstance().onDestroy();
        super.onDestroy();
    }
}
