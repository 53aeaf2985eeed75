// Stand-in for Play Games' GamesClient: takes the view that Play Games popups are drawn on; no
// popups are drawn here.
package com.google.android.gms.games;

import android.view.View;

public class GamesClient {
    /**
     * Does nothing here, unlike Play Games, which shows its popups over this view.
     */
    public void setViewForPopups(View view) {
    }
}
