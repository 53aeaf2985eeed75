package com.lorsavan.unityplugin;

/**
 * Keys for each ad network. ScreenADUtils uses Admob_InterstitialId until LoadGoogleScreenAD gives
 * its own id; the other loaders take their ids as arguments from the caller.
 */
public class AdsId {
    public final static String Admob_AppId = "YOUR_ADMOB_APP_ID";
    public final static String Admob_BannerId = "YOUR_ADMOB_BANNER_ID"; //banner
    public final static String Admob_RewardedId = "YOUR_ADMOB_REWARDED_ID"; //reward
    public final static String Admob_PublisherId = "YOUR_ADMOB_PUBLISHER_ID";
    public final static String Admob_InterstitialId = "YOUR_ADMOB_INTERSTITIAL_ID"; //interstitial
    public final static String Chartboost_AppId = "YOUR_CHARTBOOST_APP_ID";
    public final static String Chartboost_SignatureId = "YOUR_CHARTBOOST_SIGNATURE";
    public final static String Vungle_AppId = "YOUR_VUNGLE_APP_ID";
    public final static String Vungle_RewardedPlacement = "YOUR_VUNGLE_REWARDED_PLACEMENT";
    public final static String Vungle_InterstitialPlacement = "YOUR_VUNGLE_INTERSTITIAL_PLACEMENT";
}
