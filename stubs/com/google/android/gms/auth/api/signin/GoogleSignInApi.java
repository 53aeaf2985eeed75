// Stand-in for Google sign-in's GoogleSignInApi: reads the account chooser's answer, and the
// chosen account becomes the last signed-in one.
package com.google.android.gms.auth.api.signin;

import android.accounts.AccountManager;
import android.content.Intent;

public class GoogleSignInApi {
    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        // Reads the account chooser's name extra, not Google's own sign-in result.
        String name = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (name == null) {
            return new GoogleSignInResult(null, "sign-in cancelled: no account chosen");
        }
        GoogleSignIn.lastSignedInAccount = new GoogleSignInAccount(name);
        return new GoogleSignInResult(GoogleSignIn.lastSignedInAccount, "signed in as " + name);
    }
}
