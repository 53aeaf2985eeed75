/*
 * Loads Vungle and Chartboost but not AdMob, and expects the interstitial from Vungle's
 * interstitial placement ahead of Chartboost. The second show reaches AdMob, which was never
 * loaded here, so the first show must have asked AdMob for an interstitial.
 */
package com.lorsavan.unityplugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/**
 * AdMob's interstitial is ready after the first show, so each fallback needs a fresh JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenADUtilsVungleFallbackTest {
    @Test
    public void interstitialFallsBackToVungleAndRequestsAdMob() {
        TestSupport.startActivity();
        ScreenADUtils ads = ScreenADUtils.getInstance();
        ads.LoadVGScreenAD("vungle-app", "vungle-rewarded", "vungle-interstitial");
        ads.LoadCBScreenAD("chartboost-app", "chartboost-signature");
        ads.ShowScreenAD();

        assertEquals(Arrays.asList("placement vungle-interstitial played"), TestSupport.shown("Vungle"));
        assertEquals(0, TestSupport.shown("AdMob").size() + TestSupport.shown("Chartboost").size());
        // Two hide messages for the one Vungle interstitial, as in the Chartboost fallback.
        assertEquals(Arrays.asList("HideLoaddingDialog", "HideLoaddingDialog"), TestSupport.messages());
        ads.ShowScreenAD();
        assertEquals(1, TestSupport.shown("AdMob").size());
    }
}
