// Stand-in for Chartboost's ChartboostDelegate: the ad events, each empty unless overridden.
package com.chartboost.sdk;

import com.chartboost.sdk.Model.CBError;

/**
 * Declares only some events; Chartboost's delegate also has didCacheInterstitial and others.
 */
public abstract class ChartboostDelegate {
    public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error) {
    }

    public void didDismissInterstitial(String location) {
    }

    public void didCloseInterstitial(String location) {
    }

    public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error) {
    }

    public void didDismissRewardedVideo(String location) {
    }

    public void didCloseRewardedVideo(String location) {
    }

    public void didCompleteRewardedVideo(String location, int reward) {
    }

    public void didDisplayRewardedVideo(String location) {
    }
}
