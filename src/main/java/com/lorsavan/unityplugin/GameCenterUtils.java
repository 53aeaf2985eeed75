/*
 * Signs the player in to Google Play Games and submits or shows leaderboards for the Unity
 * activity. One shared instance, made on the first getInstance call, builds a games sign-in client
 * and registers itself with LifeCycleEnventsDispatcher so activity results reach onActivityResult.
 * loginGameCenter tries a silent sign-in first, and when the API reports that sign-in is required
 * it starts the sign-in screen, whose answer returns under RC_SIGN_IN. PostScore and
 * ShowLeaderboard act only while an account is signed in. Sign-in failures end in an alert dialog
 * on the current activity.
 */
package com.lorsavan.unityplugin;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Log;

import com.enjoygame.helix.rollingball.R;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.games.Games;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.unity3d.player.UnityPlayer;

public class GameCenterUtils implements LifeCycleListener
{
    private static GameCenterUtils instance;
    /**
     * The first call builds the instance and registers it with the dispatcher, so activity results
     * reach it only after that call. UnityPlayer.currentActivity must already be set, because the
     * constructor builds the sign-in client from it.
     */
    public static GameCenterUtils getInstance()
    {
        if( instance == null)
        {
            instance = new GameCenterUtils();
            LifeCycleEnventsDispatcher.getInstance().addListener(instance);
        }
        return instance;
    }
    // Client used to sign in with Google APIs
    private GoogleSignInClient mGoogleSignInClient;
    /**
     * These request codes go to startActivityForResult. onActivityResult matches only RC_SIGN_IN,
     * so the result of the leaderboard screen is not read.
     */
    final private int RC_SIGN_IN = 9000;
    final private int RC_LEADERBOARD_UI = 9001;
    private GameCenterUtils() {
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build();
        mGoogleSignInClient = GoogleSignIn.getClient(UnityPlayer.currentActivity, gso);
    }
    /**
     * Signed in means Google has a last signed-in account cached for this app, read synchronously.
     */
    private boolean isSignedIn() {
        return (GoogleSignIn.getLastSignedInAccount(UnityPlayer.currentActivity) != null);
    }
    /**
     * Silent sign-in comes first. Only SIGN_IN_REQUIRED falls back to the interactive sign-in
     * intent, whose result comes back through onActivityResult. Any other failure shows a dialog.
     */
    public void loginGameCenter(){
        // When an account is already signed in, nothing happens here, and the popup view below is
        // not set again.
        if (!isSignedIn()) {
            mGoogleSignInClient.silentSignIn().addOnCompleteListener(UnityPlayer.currentActivity, new OnCompleteListener<GoogleSignInAccount>() {
                @Override
                public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
                    if (task.isSuccessful()) {
                        GoogleSignInAccount signedInAccount = task.getResult();
                        // Attaching Games popups to the activity's content view lets Play Games
                        // popups show over the Unity view.
                        Games.getGamesClient(UnityPlayer.currentActivity, signedInAccount).setViewForPopups(UnityPlayer.currentActivity.getWindow().getDecorView().findViewById(android.R.id.content));
                    } else {
                        // The cast assumes the task failed with an ApiException. A null exception
                        // skips straight to the failure dialog.
                        ApiException apiException = (ApiException) task.getException();
                        if (apiException != null && CommonStatusCodes.SIGN_IN_REQUIRED == apiException.getStatusCode())
                        {
                            // The account the player chooses comes back later through
                            // onActivityResult with RC_SIGN_IN.
                            UnityPlayer.currentActivity.startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
                        }else {
                            if (apiException != null)
                                Log.e(".......loginGameCenter", apiException.toString());
                            showTipsDialog(R.string.gamehelper_sign_in_failed);
                        }
                    }
                }
            });
        }
    }
    /**
     * Does nothing when no account is signed in. The submit is not awaited, so errors from it are
     * not seen here.
     */
    public void PostScore(int score, String leaderboardId){
        if (isSignedIn()){
            Games.getLeaderboardsClient(UnityPlayer.currentActivity, GoogleSignIn.getLastSignedInAccount(UnityPlayer.currentActivity)).submitScore(leaderboardId, score);
        }
    }
    public void ShowLeaderboard(String leaderboardId) {
        if (isSignedIn()) {
            // The leaderboard screen starts only when the intent request succeeds. No failure
            // listener is attached, so a failed request shows nothing.
            Games.getLeaderboardsClient(UnityPlayer.currentActivity, GoogleSignIn.getLastSignedInAccount(UnityPlayer.currentActivity)).getLeaderboardIntent(leaderboardId)
                    .addOnSuccessListener(new OnSuccessListener<Intent>() {
                        @Override
                        public void onSuccess(Intent intent) {
                            UnityPlayer.currentActivity.startActivityForResult(intent, RC_LEADERBOARD_UI);
                        }
                    });
        } else {
            showTipsDialog(R.string.gamehelper_not_available);
        }
    }
    /**
     * resId is a string resource. The OK button has no listener, so it only closes the dialog.
     */
    private void showTipsDialog(int resId) {
        new AlertDialog.Builder(UnityPlayer.currentActivity)
                .setTitle(android.R.string.dialog_alert_title)
                .setMessage(resId)
                .setPositiveButton(android.R.string.ok, null).show();
    }
    /**
     * Lifecycle events need no work here; this class only uses activity results.
     */
    @Override
    public void onStart() {}
    @Override
    public void onResume() {}
    @Override
    public void onPause() {}
    @Override
    public void onStop() {}
    @Override
    public void onDestroy() {}
    // Activity method
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // resultCode is not read. Success is judged from the sign-in result decoded from the
        // intent.
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);
            if (result.isSuccess()) { // The signed in account is stored in the result.
                GoogleSignInAccount signedInAccount = result.getSignInAccount();
                // This does the same popup setup as the silent sign-in path once the interactive
                // sign-in succeeds.
                if (signedInAccount != null) {
                    Games.getGamesClient(UnityPlayer.currentActivity, signedInAccount).setViewForPopups(UnityPlayer.currentActivity.getWindow().getDecorView().findViewById(android.R.id.content));
                }
            } else {
                Log.e(".......onActivityResult", result.toString());
                showTipsDialog(R.string.gamehelper_sign_in_failed);
            }
        }
    }
}
