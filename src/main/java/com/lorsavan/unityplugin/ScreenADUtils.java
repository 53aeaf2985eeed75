/*
 * Loads and shows full-screen and rewarded video ads from AdMob, Vungle and Chartboost for a Unity
 * game, falling back from one network to the next. Each Load method stores its ids and does its
 * SDK work on the UI thread. ShowScreenAD tries AdMob, then Vungle, then Chartboost. HasRewardAD
 * picks a network with a rewarded ad ready and records it in rewardADType, which ShowRewardAD
 * plays and then checks again. Callbacks report to Unity through UtilsForUnity by hiding the
 * loading dialog, granting a reward or ending the waiting task.
 */
package com.lorsavan.unityplugin;

import android.content.Intent;
import android.util.Log;

import com.chartboost.sdk.CBLocation;
import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Model.CBError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.unity3d.player.UnityPlayer;
import com.vungle.warren.AdConfig;
import com.vungle.warren.InitCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class ScreenADUtils implements LifeCycleListener
    {
        private static ScreenADUtils instance;
        /**
         * The first call creates the instance and registers it with the dispatcher, so Chartboost
         * and AdMob lifecycle calls reach it only after that call.
         */
        public static ScreenADUtils getInstance()
        {
            if( instance == null)
            {
                instance = new ScreenADUtils();
                LifeCycleEnventsDispatcher.getInstance().addListener(instance);
            }
            return instance;
        }
        /**
         * Stays null until the first load runs on the UI thread. googleScreenADID is read only at
         * the moment the ad object is created.
         */
        private InterstitialAd googleScreenAD;
        private String googleScreenADID;
        {
            googleScreenAD = null;
            googleScreenADID = AdsId.Admob_InterstitialId;
        }
        /**
         * This must run on the UI thread. The ad object and its listener are built once, with the
         * id current at that moment. Every later call reuses that object and only requests a new
         * ad, so an id passed to a later LoadGoogleScreenAD does not change an existing object.
         */
        private void initInterstitialAd()
        {
            if( googleScreenAD == null )
            {
                googleScreenAD = new InterstitialAd(UnityPlayer.currentActivity);
                googleScreenAD.setAdUnitId(googleScreenADID);
                googleScreenAD.setAdListener(new AdListener()
                {
                    @Override
                    public void onAdClosed()
                    {
                        // Closing an ad starts loading the next one, so an interstitial is ready
                        // again for the following ShowScreenAD.
                        initInterstitialAd();
                        UtilsForUnity.HideLoaddingDialog();
                    }
                    // A failed load is not retried here. The next ShowScreenAD that finds no
                    // loaded ad calls initInterstitialAd again.
                    @Override
                    public void onAdFailedToLoad(int errorCode)
                    {
                        //error
                        UtilsForUnity.HideLoaddingDialog();
                    }
                    @Override
                    public void onAdOpened()
                    {
                        UtilsForUnity.HideLoaddingDialog();
                    }
                });
            }
            AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
            googleScreenAD.loadAd(adRequest);
        }
        public void LoadGoogleScreenAD( String ID)
        {
            // The id is stored on the calling thread before the load is posted, so
            // initInterstitialAd sees it if it creates the ad object.
            googleScreenADID = ID;
            UnityPlayer.currentActivity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    initInterstitialAd();
                }
            });
        }
        private RewardedVideoAd admobRewardAD;
        /**
         * Keeps the last unit id so that the close callback can reload the same unit.
         */
        private String admobRewardADID;
        {
            admobRewardAD = null;
            admobRewardADID = null;
        }
        public void LoadAdmobRewardAD(final String ID)
        {
            admobRewardADID = ID;
            UnityPlayer.currentActivity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    // The rewarded ad instance and its listener are set up once; later calls only
                    // load again.
                    if (admobRewardAD == null)
                    {
                        admobRewardAD = MobileAds.getRewardedVideoAdInstance(UnityPlayer.currentActivity);
                        admobRewardAD.setRewardedVideoAdListener(new RewardedVideoAdListener()
                        {
                            @Override
                            public void onRewarded(RewardItem reward)
                            {
                                // 当用户获得奖励时在这里添加奖励类型的逻辑
                                UtilsForUnity.HideLoaddingDialog();
                                // onRewarded is the only AdMob path that grants the reward.
                                // Closing the ad without it only ends the waiting task.
                                UtilsForUnity.RewardVideoComplete();
                            }
                            @Override
                            public void onRewardedVideoAdLeftApplication()
                            {

                            }
                            @Override
                            public void onRewardedVideoAdClosed()
                            {
                                UtilsForUnity.HideLoaddingDialog();
                                UtilsForUnity.OnWaittingTaskFinished();
                                // Reloading right after close keeps a rewarded ad queued for the
                                // next HasRewardAD check.
                                LoadAdmobRewardAD(admobRewardADID);
                            }
                            @Override
                            public void onRewardedVideoAdFailedToLoad(int errorCode)
                            {

                            }
                            @Override
                            public void onRewardedVideoAdLoaded()
                            {

                            }
                            @Override
                            public void onRewardedVideoAdOpened()
                            {

                            }
                            @Override
                            public void onRewardedVideoStarted()
                            {

                            }
                            @Override
                            public void onRewardedVideoCompleted()
                            {

                            }
                        });
                    }
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build();
                    // The field is read when this runnable runs, so a newer LoadAdmobRewardAD call
                    // can change which id is loaded.
                    admobRewardAD.loadAd(admobRewardADID, adRequest);
                }
            });
        }
        /**
         * Both placement ids stay null until LoadVGScreenAD. Both show paths pass them to Vungle
         * as they are.
         */
        private String vungleRewardPlacementid = null;
        private String vungleScreenPlacementid = null;
        /**
         * AppID is the Vungle app id. Both placements load only after init succeeds. Until then
         * canPlayAd stays false, so the show methods skip Vungle.
         */
        public void LoadVGScreenAD( final String AppID, final String rewardPlacementId, final String screenPlacementId)
        {
            vungleRewardPlacementid = rewardPlacementId;
            vungleScreenPlacementid = screenPlacementId;
            UnityPlayer.currentActivity.runOnUiThread( new Runnable()
            {
                @Override
                public void run()
                {
                    Vungle.init(AppID, UnityPlayer.currentActivity.getApplicationContext(), new InitCallback()
                    {
                        @Override
                        public void onSuccess()
                        {
                            // The fields are read when init finishes, so the placements from the
                            // latest LoadVGScreenAD call are the ones loaded.
                            Vungle.loadAd(vungleRewardPlacementid, null);
                            Vungle.loadAd(vungleScreenPlacementid, null);
                        }
                        @Override
                        public void onError(Throwable cause){}
                        @Override
                        public void onAutoCacheAdAvailable(String placementId){}
                    });
                }
            });
        }
        /**
         * Starts Chartboost with the given id and signature and installs a delegate that reports
         * back to Unity. It then caches one interstitial and one rewarded video at the home-screen
         * location, the only Chartboost location this class uses.
         */
        public void LoadCBScreenAD(final String AppID, final String AppSignature)
        {
            UnityPlayer.currentActivity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    Chartboost.startWithAppId(UnityPlayer.currentActivity, AppID, AppSignature);
                    Chartboost.onCreate(UnityPlayer.currentActivity);
                    Chartboost.setDelegate(new ChartboostDelegate()
                    {
                        @Override
                        public void didFailToLoadInterstitial(String location, CBError.CBImpressionError error)
                        {
                            //失败
                            UtilsForUnity.HideLoaddingDialog();
                        }
                        @Override
                        public void didDismissInterstitial(String location)
                        {
                            //关掉了
                            UtilsForUnity.HideLoaddingDialog();
                        }
                        @Override
                        public void didCloseInterstitial(String location)
                        {
                            //关闭后缓存下一条
                            UtilsForUnity.HideLoaddingDialog();
                            // Caching after close keeps the next interstitial ready. Dismiss and
                            // close both hide the dialog, so either order leaves it hidden.
                            Chartboost.cacheInterstitial(CBLocation.LOCATION_HOME_SCREEN);
                        }
                        @Override
                        public void didFailToLoadRewardedVideo(String location, CBError.CBImpressionError error)
                        {
                            //失败
                            UtilsForUnity.HideLoaddingDialog();
                        }
                        @Override
                        public void didDismissRewardedVideo(String location)
                        {
                            UtilsForUnity.HideLoaddingDialog();
                            // Dismissing the rewarded video ends the waiting task. The reward
                            // itself comes only from didCompleteRewardedVideo.
                            UtilsForUnity.OnWaittingTaskFinished();
                        }
                        @Override
                        public void didCloseRewardedVideo(String location)
                        {
                            //关闭
                            UtilsForUnity.HideLoaddingDialog();
                            Chartboost.cacheRewardedVideo(CBLocation.LOCATION_HOME_SCREEN);
                        }
                        @Override
                        public void didCompleteRewardedVideo(String location, int reward)
                        {
                            //奖励
                           UtilsForUnity.RewardVideoComplete();
                        }
                        @Override
                        public void didDisplayRewardedVideo(String location)
                        {
                            //开始
                            UtilsForUnity.HideLoaddingDialog();
                        }
                    });
                    Chartboost.cacheInterstitial(CBLocation.LOCATION_HOME_SCREEN);
                    Chartboost.cacheRewardedVideo(CBLocation.LOCATION_HOME_SCREEN);
                }
            });
        }
        // 显示广告
        public void ShowScreenAD()
        {
            // Fallback order is a loaded AdMob interstitial, then a playable Vungle placement,
            // then a cached Chartboost interstitial. When none is ready, the networks start
            // loading and the loading dialog is hidden, so the game goes on without an ad.
            UnityPlayer.currentActivity.runOnUiThread(new Runnable()
            {
                @Override
                public void run()
                {
                    if( googleScreenAD != null && googleScreenAD.isLoaded())
                    {
                        googleScreenAD.show();
                    }else
                    {
                        // AdMob was not ready, so a new AdMob load starts here, creating the ad
                        // object on first use, before the other networks are tried.
                        initInterstitialAd();
                        if( Vungle.canPlayAd(vungleScreenPlacementid))
                        {
                            Vungle.playAd(vungleScreenPlacementid, new AdConfig(), new PlayAdCallback()
                            {
                                @Override
                                public void onAdStart(String placementId) {
                                    UtilsForUnity.HideLoaddingDialog();
                                }
                                @Override
                                public void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
                                    // Requesting the next Vungle ad as soon as one ends keeps the
                                    // placement ready for the next call.
                                    Vungle.loadAd(vungleScreenPlacementid, null);
                                    UtilsForUnity.HideLoaddingDialog();
                                }
                                @Override
                                public void onError(String placementId, Throwable throwable) {
                                    UtilsForUnity.HideLoaddingDialog();
                                }
                            });
                        }else{
                            if( Chartboost.hasInterstitial(CBLocation.LOCATION_HOME_SCREEN ) ){
                                Chartboost.showInterstitial(CBLocation.LOCATION_HOME_SCREEN);
                            }else{
                                // Nothing is ready, so Chartboost and Vungle both start loading
                                // for a later call.
                                Chartboost.cacheInterstitial(CBLocation.LOCATION_HOME_SCREEN);
                                Vungle.loadAd(vungleScreenPlacementid, null);
                                UtilsForUnity.HideLoaddingDialog();
                            }
                        }
                    }
                }
            });
        }
        /**
         * Records which network HasRewardAD found ready: 0 is Vungle, 1 is Chartboost, 2 is AdMob
         * and -1 is none. ShowRewardAD relies on this value, so HasRewardAD must be called before
         * it.
         */
        private int rewardADType = -1;
        public void ShowRewardAD()
        {
            UnityPlayer.currentActivity.runOnUiThread(new Runnable()
            {
                @Override
                public void run() {
                    // For example, if AdMob was loaded, HasRewardAD set 2 and admobRewardAD.show()
                    // runs. With -1, the loading dialog is hidden and the waiting task ends at
                    // once.
                    if (rewardADType == 0 )
                    {
                        Vungle.playAd(vungleRewardPlacementid, new AdConfig(), new PlayAdCallback()
                        {
                            @Override
                            public void onAdStart(String placementId) {
                                UtilsForUnity.HideLoaddingDialog();
                            }
                            @Override
                            public void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
                                // Only the reward placement ends the waiting task, and the reward
                                // also needs wasSuccessfulView.
                                if (placementId.equalsIgnoreCase(vungleRewardPlacementid)) {
                                    if (wasSuccessfulView) {
                                        // 播放完成的奖励逻辑
                                       UtilsForUnity.RewardVideoComplete();
                                    }
                                    UtilsForUnity.OnWaittingTaskFinished();
                                }
                                UtilsForUnity.HideLoaddingDialog();
                                Vungle.loadAd(vungleRewardPlacementid, null);
                            }
                            @Override
                            public void onError(String placementId, Throwable throwable) {
                                if (placementId.equalsIgnoreCase(vungleRewardPlacementid)) {
                                    UtilsForUnity.OnWaittingTaskFinished();
                                }
                                UtilsForUnity.HideLoaddingDialog();
                            }
                        });
                    } else if( rewardADType == 1 )
                    {
                        Chartboost.showRewardedVideo(CBLocation.LOCATION_HOME_SCREEN);
                    }else if( rewardADType == 2 )
                    {
                        admobRewardAD.show();
                    }else {
                        //广告加载失败
                        UtilsForUnity.HideLoaddingDialog();
                        UtilsForUnity.OnWaittingTaskFinished();
                    }
                    // Checking again after the show resets rewardADType for the next request. This
                    // runs on the UI thread, where runOnUiThread runs the FutureTask inside
                    // HasRewardAD at once instead of queuing it.
                    HasRewardAD();
                }
            });
        }
        /**
         * Returns whether any network has a rewarded ad ready, checking AdMob, then Vungle, then
         * Chartboost, and records the first match in rewardADType. The AdMob check must run on the
         * UI thread, so it is wrapped in a FutureTask and the caller blocks on get() until it
         * runs.
         */
        public boolean HasRewardAD()
        {
            rewardADType = -1;
            FutureTask FT = new FutureTask<>(new Callable<Boolean>()
            {
                @Override
                public Boolean call() throws Exception {
                    if( admobRewardAD == null || !admobRewardAD.isLoaded() )
                    {
                        return false;
                    }
                    return true;
                }
            });
            UnityPlayer.currentActivity.runOnUiThread(FT);
            try
            {
                if( FT.get() == Boolean.TRUE )
                {
                    rewardADType = 2;
                    return  true;
                }
            }catch( Exception ex )
            {
                // An exception from the check is logged and counted as not loaded, so Vungle and
                // Chartboost are still tried.
                Log.e("Error","Call has thrown an exception",ex.getCause() );
            }
            // For example, if AdMob is not loaded but Vungle can play, rewardADType becomes 0 and
            // the method returns true. With nothing ready, the value stays -1 from the reset at
            // the top.
            if( Vungle.canPlayAd(vungleRewardPlacementid))
            {
                rewardADType  = 0;
                return true;
            }else if( Chartboost.hasRewardedVideo(CBLocation.LOCATION_HOME_SCREEN ))
            {
                rewardADType  = 1;
                return true;
            }
            return false;
        }
        /**
         * None of the ad SDKs used here needs activity results.
         */
        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data)
        {
        }
        @Override
        public void onStart()
        {
            Chartboost.onStart(UnityPlayer.currentActivity);
        }
        @Override
        public void onResume()
        {
            Chartboost.onResume( UnityPlayer.currentActivity );
            // The AdMob rewarded ad exists only after LoadAdmobRewardAD has run on the UI thread,
            // so it is null-checked here, in onPause and in onDestroy.
            if( admobRewardAD != null ){admobRewardAD.resume(UnityPlayer.currentActivity);}
        }
        @Override
        public void onPause()
        {
            Chartboost.onPause(UnityPlayer.currentActivity);
            if( admobRewardAD != null ){admobRewardAD.pause(UnityPlayer.currentActivity);}
        }
        @Override
        public void onStop()
        {
            Chartboost.onStop(UnityPlayer.currentActivity);
        }
        @Override
        public void onDestroy()
        {
            Chartboost.onDestroy(UnityPlayer.currentActivity);
            if( admobRewardAD != null ) { admobRewardAD.destroy(UnityPlayer.currentActivity); }
        }
    }
