/*
 * Covers the two failure paths of GameCenterUtils, each shown to the player as an alert whose text
 * must match a string resource. Both tests need a JVM where no account has signed in, which is why
 * the signed-in session runs in its own class.
 */
package com.lorsavan.unityplugin;

import android.app.Activity;

import com.enjoygame.helix.rollingball.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The player stays signed out in this class.
 */
@RunWith(RobolectricTestRunner.class)
public class GameCenterUtilsTest {
    /**
     * Reads only the newest alert, so an earlier one in the same test goes unchecked.
     */
    private static String dialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void cancelledSignInShowsSignInFailed() {
        MyActivity activity = TestSupport.startActivity();
        GameCenterUtils.getInstance().loginGameCenter();
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        // A cancelled chooser returns no data, so no account name is found and the sign-in counts
        // as failed.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_CANCELED, null);

        assertEquals(activity.getString(R.string.gamehelper_sign_in_failed), dialogMessage());
    }

    @Test
    public void signedOutScoreIsDroppedAndLeaderboardNotAvailable() {
        MyActivity activity = TestSupport.startActivity();
        GameCenterUtils.getInstance().PostScore(500, "board");
        GameCenterUtils.getInstance().ShowLeaderboard("board");

        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertEquals(activity.getString(R.string.gamehelper_not_available), dialogMessage());
    }
}
