// Stand-in for Chartboost's CBLocation: the named places in the game where ads show.
package com.chartboost.sdk;

public final class CBLocation {
    /**
     * Chartboost declares many more locations.
     */
    public static final String LOCATION_HOME_SCREEN = "Home Screen";
}
