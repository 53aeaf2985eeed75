// Stand-in for Play Games' GamesClient: keeps the view that Play Games popups are drawn on.
package com.google.android.gms.games;

import android.view.View;

public class GamesClient {
    private View viewForPopups;

    public void setViewForPopups(View view) {
        viewForPopups = view;
    }
}
