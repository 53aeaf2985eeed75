/*
 * Loads all four ad networks, shows a rewarded ad and an interstitial, signs in through the
 * account chooser, posts a score and opens the leaderboard. It then prints the two launched
 * intents, the log lines under the Unity, AdMob, Vungle and Chartboost tags, and the newest alert.
 * Output goes to standard out, so it is seen only where the test runner shows it.
 */
package com.lorsavan.unityplugin;

import android.accounts.AccountManager;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: Android starts MyActivity, then this plays the game's scripts and prints what came
 * back. Not a test: it asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class GameScriptsExample {
    @Test
    public void run() {
        Activity activity = TestSupport.startActivity();
        ShadowActivity shadow = shadowOf(activity);
        ScreenADUtils ads = ScreenADUtils.getInstance();
        ads.LoadGoogleScreenAD("example-interstitial");
        ads.LoadAdmobRewardAD("example-rewarded");
        ads.LoadVGScreenAD("example-vungle-app", "example-vungle-rewarded", "example-vungle-interstitial");
        ads.LoadCBScreenAD("example-chartboost-app", "example-chartboost-signature");
        // Expected true, as rewarded ads from AdMob, Vungle and Chartboost have just been loaded.
        System.out.println("HasRewardAD: " + ads.HasRewardAD());
        ads.ShowRewardAD();
        ads.ShowScreenAD();

        GameCenterUtils gameCenter = GameCenterUtils.getInstance();
        gameCenter.loginGameCenter();
        ShadowActivity.IntentForResult signIn = shadow.getNextStartedActivityForResult();
        print(signIn);
        Intent chosen = new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "player@example.com");
        // Answering as the chooser would signs the player in, so the score below is kept and
        // travels with the leaderboard intent.
        shadow.receiveResult(signIn.intent, Activity.RESULT_OK, chosen);
        gameCenter.PostScore(1200, "example-leaderboard");
        gameCenter.ShowLeaderboard("example-leaderboard");
        print(shadow.getNextStartedActivityForResult());

        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("Unity") || item.tag.equals("AdMob") || item.tag.equals("Vungle") || item.tag.equals("Chartboost")) {
                System.out.println(item.tag + ": " + item.msg);
            }
        }
        // null when no alert was raised, as after a sign-in that worked.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null) {
            System.out.println("dialog: " + shadowOf(dialog).getMessage());
        }
    }

    /**
     * Expects a launch: if nothing was started, started is null and the first field read throws
     * NullPointerException.
     */
    private static void print(ShadowActivity.IntentForResult started) {
        System.out.println("started for result " + started.requestCode + ": " + started.intent + " " + started.intent.getExtras());
    }
}
