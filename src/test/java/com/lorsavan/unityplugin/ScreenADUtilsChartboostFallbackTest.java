/*
 * Loads only Chartboost and shows one interstitial, expecting it at the home-screen location while
 * AdMob and Vungle show nothing. With Vungle also loaded, Vungle would win, as the Vungle fallback
 * test shows.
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
public class ScreenADUtilsChartboostFallbackTest {
    @Test
    public void interstitialFallsBackToChartboost() {
        TestSupport.startActivity();
        ScreenADUtils ads = ScreenADUtils.getInstance();
        ads.LoadCBScreenAD("chartboost-app", "chartboost-signature");
        ads.ShowScreenAD();

        assertEquals(Arrays.asList("interstitial at Home Screen shown"), TestSupport.shown("Chartboost"));
        assertEquals(0, TestSupport.shown("AdMob").size() + TestSupport.shown("Vungle").size());
        // Exactly two HideLoaddingDialog messages reach the game for that one interstitial, and
        // nothing else.
        assertEquals(Arrays.asList("HideLoaddingDialog", "HideLoaddingDialog"), TestSupport.messages());
    }
}
