/*
 * One test in three stages, each after a log reset so that messages and shown lists hold only that
 * stage. The expected messages set the contract: with no ad the game gets its dialog hidden and
 * the waiting task finished but no reward, while a played video adds RewardVideoComplete ahead of
 * the finish.
 */
package com.lorsavan.unityplugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * No rewarded ad at first, then Chartboost's, then Vungle's ahead of it. A loaded network stays
 * ready, so the steps run in this order in one JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenADUtilsRewardedOrderTest {
    @Test
    public void noneThenChartboostThenVungle() {
        TestSupport.startActivity();
        ScreenADUtils ads = ScreenADUtils.getInstance();
        assertFalse(ads.HasRewardAD());
        ads.ShowRewardAD();
        assertEquals(Arrays.asList("HideLoaddingDialog", "OnWaittingTaskFinished"), TestSupport.messages());

        // Without this reset, messages would still start with the first stage's two entries.
        ShadowLog.reset();
        ads.LoadCBScreenAD("chartboost-app", "chartboost-signature");
        assertTrue(ads.HasRewardAD());
        ads.ShowRewardAD();
        assertEquals(1, TestSupport.shown("Chartboost").size());
        assertEquals(Arrays.asList("HideLoaddingDialog", "RewardVideoComplete", "HideLoaddingDialog", "OnWaittingTaskFinished", "HideLoaddingDialog"), TestSupport.messages());

        ShadowLog.reset();
        ads.LoadVGScreenAD("vungle-app", "vungle-rewarded", "vungle-interstitial");
        assertTrue(ads.HasRewardAD());
        ads.ShowRewardAD();
        assertEquals(Arrays.asList("placement vungle-rewarded played"), TestSupport.shown("Vungle"));
        // Chartboost shows nothing even though it was loaded earlier, so Vungle comes first when
        // both have a rewarded ad.
        assertEquals(0, TestSupport.shown("Chartboost").size());
        assertEquals(Arrays.asList("HideLoaddingDialog", "RewardVideoComplete", "OnWaittingTaskFinished", "HideLoaddingDialog"), TestSupport.messages());
    }
}
