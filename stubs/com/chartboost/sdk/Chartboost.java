// Stand-in for Chartboost's SDK: after startWithAppId an ad is cached at once for its location;
// showing a cached ad logs it under the tag "Chartboost", plays it through to the delegate, and it
// is then no longer cached.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

public final class Chartboost {
    private static boolean started;
    private static ChartboostDelegate delegate;
    private static final Set<String> interstitials = new HashSet<>();
    private static final Set<String> rewardedVideos = new HashSet<>();

    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        // Only sets a flag: the activity and ids are ignored and nothing is contacted, unlike
        // Chartboost, which starts its session with them.
        started = true;
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    public static void cacheInterstitial(String location) {
        if (started) {
            interstitials.add(location);
        }
    }

    public static void cacheRewardedVideo(String location) {
        if (started) {
            rewardedVideos.add(location);
        }
    }

    public static boolean hasInterstitial(String location) {
        return interstitials.contains(location);
    }

    public static boolean hasRewardedVideo(String location) {
        return rewardedVideos.contains(location);
    }

    public static void showInterstitial(String location) {
        if (!interstitials.remove(location)) {
            delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.NO_AD_FOUND);
            return;
        }
        Log.i("Chartboost", "interstitial at " + location + " shown");
        // Dismiss and close reach the delegate before show returns, while Chartboost sends them
        // only when the player closes the ad.
        delegate.didDismissInterstitial(location);
        delegate.didCloseInterstitial(location);
    }

    public static void showRewardedVideo(String location) {
        if (!rewardedVideos.remove(location)) {
            delegate.didFailToLoadRewardedVideo(location, CBError.CBImpressionError.NO_AD_FOUND);
            return;
        }
        Log.i("Chartboost", "rewarded video at " + location + " shown");
        delegate.didDisplayRewardedVideo(location);
        delegate.didCompleteRewardedVideo(location, 1);
        delegate.didDismissRewardedVideo(location);
        delegate.didCloseRewardedVideo(location);
    }

    // The SDK follows the host activity's lifecycle; nothing here outlives a call.
    public static void onCreate(Activity activity) {
    }

    public static void onStart(Activity activity) {
    }

    public static void onResume(Activity activity) {
    }

    public static void onPause(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
    }
}
