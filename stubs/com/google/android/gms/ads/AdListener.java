// Stand-in for AdMob's AdListener: an interstitial's events, each empty unless overridden.
package com.google.android.gms.ads;

/**
 * AdMob's class also has onAdLoaded, which is absent here.
 */
public abstract class AdListener {
    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }
}
