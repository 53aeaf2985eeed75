// Stand-in for Google sign-in's GoogleSignInAccount: the player's account, by name.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    /**
     * Only a name; Google's account also has getEmail and getId.
     */
    private final String name;

    GoogleSignInAccount(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
