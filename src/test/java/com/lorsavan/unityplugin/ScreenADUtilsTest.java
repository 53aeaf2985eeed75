/*
 * Every test starts from a fresh activity with all four networks loaded. It then checks readiness
 * through the Vungle and Chartboost APIs and which network ScreenADUtils shows. AdMob is expected
 * first for both kinds of ad, and each show is expected to request the next AdMob ad so that a
 * second show works too.
 */
package com.lorsavan.unityplugin;

import com.chartboost.sdk.CBLocation;
import com.chartboost.sdk.Chartboost;
import com.vungle.warren.Vungle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every network's ads loaded, as the game's scripts load them.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenADUtilsTest {
    private ScreenADUtils ads;

    @Before
    public void loadAllNetworks() {
        TestSupport.startActivity();
        ads = ScreenADUtils.getInstance();
        ads.LoadGoogleScreenAD("admob-interstitial");
        ads.LoadAdmobRewardAD("admob-rewarded");
        ads.LoadVGScreenAD("vungle-app", "vungle-rewarded", "vungle-interstitial");
        ads.LoadCBScreenAD("chartboost-app", "chartboost-signature");
    }

    @Test
    public void loadedAdsBecomeReady() {
        assertTrue(Vungle.canPlayAd("vungle-rewarded"));
        assertTrue(Vungle.canPlayAd("vungle-interstitial"));
        assertTrue(Chartboost.hasInterstitial(CBLocation.LOCATION_HOME_SCREEN));
        assertTrue(Chartboost.hasRewardedVideo(CBLocation.LOCATION_HOME_SCREEN));
        // True with rewarded ads from AdMob, Vungle and Chartboost all loaded.
        assertTrue(ads.HasRewardAD());
    }

    @Test
    public void interstitialShowsAdMobFirstAndRequestsTheNext() {
        ads.ShowScreenAD();
        // The second show works only if the first asked AdMob for the next interstitial.
        ads.ShowScreenAD();

        assertEquals(Arrays.asList("interstitial admob-interstitial shown", "interstitial admob-interstitial shown"), TestSupport.shown("AdMob"));
        assertEquals(0, TestSupport.shown("Vungle").size() + TestSupport.shown("Chartboost").size());
        // Two HideLoaddingDialog messages per interstitial shown: four for these two.
        assertEquals(Arrays.asList("HideLoaddingDialog", "HideLoaddingDialog", "HideLoaddingDialog", "HideLoaddingDialog"), TestSupport.messages());
    }

    @Test
    public void rewardedAdPicksAdMobFirstRewardsTheCompletedViewAndRequestsTheNext() {
        assertTrue(ads.HasRewardAD());
        ads.ShowRewardAD();

        assertEquals(Arrays.asList("rewarded admob-rewarded shown"), TestSupport.shown("AdMob"));
        // A completed AdMob video sends RewardVideoComplete between two hides, then finishes the
        // waiting task.
        assertEquals(Arrays.asList("HideLoaddingDialog", "RewardVideoComplete", "HideLoaddingDialog", "OnWaittingTaskFinished"), TestSupport.messages());
        ads.ShowRewardAD();
        assertEquals(2, TestSupport.shown("AdMob").size());
    }
}
