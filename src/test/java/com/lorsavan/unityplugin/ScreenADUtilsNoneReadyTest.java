/*
 * Shows an interstitial with nothing loaded: no network shows anything and the game only gets its
 * dialog hidden. A second show then reaches AdMob with no load call in between, so the failed show
 * must itself have asked AdMob for an ad.
 */
package com.lorsavan.unityplugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/**
 * No network loaded before the first show.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenADUtilsNoneReadyTest {
    @Test
    public void interstitialWithNoneReadyHidesTheDialogAndRequestsAgain() {
        TestSupport.startActivity();
        ScreenADUtils ads = ScreenADUtils.getInstance();
        ads.ShowScreenAD();

        assertEquals(0, TestSupport.shown("AdMob").size() + TestSupport.shown("Vungle").size() + TestSupport.shown("Chartboost").size());
        assertEquals(Arrays.asList("HideLoaddingDialog"), TestSupport.messages());
        ads.ShowScreenAD();
        assertEquals(1, TestSupport.shown("AdMob").size());
    }
}
