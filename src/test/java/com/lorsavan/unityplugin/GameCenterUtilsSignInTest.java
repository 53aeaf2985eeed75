/*
 * Runs one player through sign-in on a Robolectric activity: a score posted while signed out, the
 * account chooser answered, a second score, then the leaderboard launch. Because that sign-in
 * lasts, GameCenterUtilsTest, which needs a signed-out player, cannot run after it in the same
 * JVM.
 */
package com.lorsavan.unityplugin;

import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Sign-in, a posted score and the leaderboard, as one player's session: once signed in, the
 * player stays signed in for the rest of this JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class GameCenterUtilsSignInTest {
    @Test
    public void signInThroughChooserThenPostedScoreShowsOnLeaderboard() {
        ShadowActivity activity = shadowOf(TestSupport.startActivity());
        GameCenterUtils gameCenter = GameCenterUtils.getInstance();
        // Sent while signed out, so the test expects it dropped: the leaderboard later carries
        // 300, not 900.
        gameCenter.PostScore(900, "board");

        gameCenter.loginGameCenter();
        ShadowActivity.IntentForResult signIn = activity.getNextStartedActivityForResult();
        assertEquals(9000, signIn.requestCode);
        // The extra is the account chooser's answer, read by name when the sign-in result is
        // built.
        activity.receiveResult(signIn.intent, Activity.RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "player@example.com"));
        gameCenter.PostScore(300, "board");
        gameCenter.ShowLeaderboard("board");

        ShadowActivity.IntentForResult leaderboard = activity.getNextStartedActivityForResult();
        assertEquals(9001, leaderboard.requestCode);
        assertEquals("board", leaderboard.intent.getStringExtra("leaderboardId"));
        assertEquals(300L, leaderboard.intent.getLongExtra("score", -1));
        // No alert means that neither sign-in nor the leaderboard reported a failure.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
