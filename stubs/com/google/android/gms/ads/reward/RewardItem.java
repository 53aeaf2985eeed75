// Stand-in for AdMob's RewardItem: the reward a player earned by watching a rewarded ad.
package com.google.android.gms.ads.reward;

/**
 * Lacks AdMob's getType and getAmount.
 */
public class RewardItem {
}
