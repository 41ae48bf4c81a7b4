/*
 * Wraps the Unity Ads SDK for one rewarded video, one interstitial and one banner placement, and
 * reports load and show results to JavaScript through BridgeUtil calls on window.unityAds. A load
 * requested before the SDK is initialized sets a need-load flag and starts init once;
 * onInitializationComplete then runs each queued load. Load results set the isLoaded flags that
 * the get...Enable methods return and that gate showVideoAd and showInterstitialAd. Each finished
 * or failed show clears its flag and loads the next ad.
 */
package org.cocos2dx.javascript;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

import org.cocos2dx.lib.Cocos2dxActivity;

//这里预加载1个插屏和视频，以及1个banner。
public class UnityAdsManager {
    private final static String logKey = "UnityAdsManager";
    /**
     * Name of the JavaScript object every callback here targets, so calls look like
     * window.unityAds.videoAdRewards(true).
     */
    private final static String bridgeKey = "unityAds";

    private Cocos2dxActivity appActivity = null;
    private final String gameId = "YOUR_UNITY_GAME_ID"; // replace with your Unity level play game id
    private final String videoAdId = "Rewarded_Android"; //replace with your Unity level play placement id
    private final String interstitialAdId = "Interstitial_Android";
    private final String bannerAdId = "Banner_Android";
    /**
     * Passed to UnityAds.initialize as its test mode flag.
     */
    private boolean testMode = false;
    /**
     * These three are set by a load call made while the SDK is not initialized, and cleared when
     * init completes and that load runs; a failed init leaves them set.
     */
    private boolean needLoadVideoAd = false;
    private boolean needLoadInterstitialAd = false;
    private boolean needLoadBannerAd = false;
    /**
     * Last visibility asked for through showBannerAd or hideBannerAd. It is applied again when the
     * banner is added and again when it loads.
     */
    private boolean isShowBannerAd = false;
    private boolean isLoadedBannerAd = false;
    /**
     * The video and interstitial loaded flags are written by the load result methods and cleared
     * when a show ends or fails. A show call goes ahead only while its flag is true.
     */
    private boolean isLoadedVideoAd = false;
    private boolean isLoadedInterstitialAd = false;
    /**
     * True from init until its callback, so load calls made meanwhile only queue and do not call
     * UnityAds.initialize a second time.
     */
    private boolean isBeingInit = false;
    private BannerView bannerView = null;

    //视频奖励
    //true：正常看完视频，要给奖励
    //false：没有正常看完广告，不能给奖励
    private void videoAdRewards(boolean result){
        // Sent only from onUnityAdsShowComplete of the video: true for COMPLETED, false for
        // SKIPPED.
        BridgeUtil.runJs(bridgeKey, "videoAdRewards", result);
    }

    //视频广告显示
    //true-广告显示
    //false-没有显示广告
    private void videoAdOnShow(boolean result){
        BridgeUtil.runJs(bridgeKey, "videoAdOnShow", result);
    }

    //插屏广告显示
    //true-广告显示
    //false-没有显示广告
    private void interstitialAdOnShow(boolean result){
        BridgeUtil.runJs(bridgeKey, "interstitialAdOnShow", result);
    }

    //加载Banner广告结果
    private void loadBannerAdResult(boolean result){
        BridgeUtil.runJs(bridgeKey, "loadBannerAdResult", result);
    }

    //加载插屏广告的结果
    private void loadInterstitialAdResult(boolean result){
        // The flag is set before the JavaScript call is posted, so a show requested in response
        // already sees it.
        isLoadedInterstitialAd = result;
        BridgeUtil.runJs(bridgeKey, "loadInterstitialAdResult", result);
    }

    //加载视频广告的结果
    private void loadVideoAdResult(boolean result){
        isLoadedVideoAd = result;
        BridgeUtil.runJs(bridgeKey, "loadVideoAdResult", result);
    }

    //banner广告点击
    private void bannerAdClick(){
        BridgeUtil.runJs(bridgeKey, "bannerAdClick");
    }

    //插屏广告点击
    private void interstitialAdClick(){
        BridgeUtil.runJs(bridgeKey, "interstitialAdClick");
    }

    //banner广告可用状态
    public boolean getBannerAdEnable(){
        return isLoadedBannerAd;
    }

    //插屏广告可用状态
    public boolean getInterstitialAdEnable(){
        return isLoadedInterstitialAd;
    }

    //视频广告可用状态
    public boolean getVideoAdEnable(){
        return isLoadedVideoAd;
    }

    public UnityAdsManager(AppActivity activity){
        appActivity = activity;
    }

    //初始化
    public void init(){
        isBeingInit = true;
        UnityAds.initialize(appActivity.getApplicationContext(), gameId, testMode, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
                Utility.logD(logKey,"init onInitializationComplete");
                isBeingInit = false;
                // Each queued flag is cleared before its load runs. The SDK is initialized by now,
                // so the load goes straight to UnityAds or, for the banner, builds the view.
                if (needLoadVideoAd){
                    needLoadVideoAd = false;
                    loadVideoAd();
                }
                if (needLoadInterstitialAd){
                    needLoadInterstitialAd = false;
                    loadInterstitialAd();
                }
                if (needLoadBannerAd){
                    needLoadBannerAd = false;
                    loadBannerAd();
                }
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String message) {
                Utility.logD(logKey,"init onInitializationFailed:" + message);
                // On failure each queued load reports false, and the pending flags stay set, so
                // the next load request starts init() again and every queued load runs once it
                // succeeds.
                isBeingInit = false;
                if (needLoadVideoAd){
                    loadVideoAdResult(false);
                }
                if (needLoadInterstitialAd){
                    loadInterstitialAdResult(false);
                }
                if (needLoadBannerAd){
                    loadBannerAdResult(false);
                }
            }
        });
    }

    //预加载banner广告
    public void loadBannerAd(){
        // A BannerView is built only once. While one exists, a further call returns without
        // reporting anything; the view is cleared only when a load fails.
        if (UnityAds.isInitialized()) {
            if (bannerView == null){
                bannerView = new BannerView(appActivity, bannerAdId, new UnityBannerSize(468, 60));
                bannerView.setListener(new BannerView.IListener() {
                    @Override
                    public void onBannerLoaded(BannerView bannerAdView) {
                        Utility.logD(logKey, "loadBannerAd onBannerLoaded");
                        isLoadedBannerAd = true;
                        loadBannerAdResult(true);
                        // Applies the visibility the game asked for while the banner was loading.
                        if (isShowBannerAd){
                            showBannerAd();
                        }else {
                            hideBannerAd();
                        }
                    }
                    @Override
                    public void onBannerClick(BannerView bannerAdView) {
                        bannerAdClick();
                    }
                    @Override
                    public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) {
                        Utility.logD(logKey, "loadBannerAd onBannerFailedToLoad:" + errorInfo.errorMessage);
                        isLoadedBannerAd = false;
                        // Destroying and dropping the view lets the next loadBannerAd build a
                        // fresh one.
                        if (bannerView != null){
                            bannerView.destroy();
                            bannerView = null;
                        }
                        loadBannerAdResult(false);
                    }
                    @Override
                    public void onBannerLeftApplication(BannerView bannerAdView) {
                        Utility.logD(logKey, "loadBannerAd onBannerLeftApplication");
                    }
                });
                bannerView.setGravity(Gravity.CENTER|Gravity.BOTTOM);
                // Adding the view and starting the load are posted to the UI thread, because
                // Android needs view changes there. The listener above is set first, so it is in
                // place before load runs.
                appActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The view fills the content area, and setGravity above places the banner
                        // at the bottom centre.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        appActivity.addContentView(bannerView, params);
                        bannerView.load();
                        // Hides the banner right away unless showBannerAd was already called.
                        if (isShowBannerAd){
                            showBannerAd();
                        }else {
                            hideBannerAd();
                        }
                    }
                });
            }
        } else {
            //3，初始化未完成，等待初始化完成后再处理
            Utility.logD(logKey, "loadBannerAd 3");
            // Queued until init completes; init starts only if it is not already running.
            needLoadBannerAd = true;
            if (!isBeingInit){
                init();
            }
        }
    }

    //加载插屏广告
    public void loadInterstitialAd(){
        if (UnityAds.isInitialized()) {
            // The result arrives later on the listener and goes through loadInterstitialAdResult.
            UnityAds.load(interstitialAdId, new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    Utility.logD(logKey, "loadInterstitialAd onUnityAdsAdLoaded:" + placementId);
                    loadInterstitialAdResult(true);
                }
                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
                    Utility.logD(logKey, "loadInterstitialAd onUnityAdsFailedToLoad:" + placementId + " ,message:" + message);
                    loadInterstitialAdResult(false);
                }
            });
        }else{
            //3，初始化未完成，等待初始化完成后再处理
            needLoadInterstitialAd = true;
            if (!isBeingInit){
                init();
            }
        }
    }

    //加载视频广告
    public void loadVideoAd(){
        if (UnityAds.isInitialized()) {
            UnityAds.load(videoAdId, new IUnityAdsLoadListener() {
                @Override
                public void onUnityAdsAdLoaded(String placementId) {
                    Utility.logD(logKey, "loadVideoAd onUnityAdsAdLoaded:" + placementId);
                    loadVideoAdResult(true);
                }
                @Override
                public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError unityAdsLoadError, String message) {
                    Utility.logD(logKey, "loadVideoAd onUnityAdsFailedToLoad:" + placementId + " ,message:" + message);
                    loadVideoAdResult(false);
                }
            });
        }else{
            //3，初始化未完成，等待初始化完成后再处理
            needLoadVideoAd = true;
            if (!isBeingInit){
                init();
            }
        }
    }

    //显示Banner广告
    public boolean showBannerAd(){
        // The request is recorded even when there is no banner yet. The method then returns false,
        // and the banner is shown once it loads.
        isShowBannerAd = true;
        if (bannerView != null){
            // The view is captured now, so the posted task acts on this banner even if bannerView
            // changes before the task runs.
            final BannerView view = bannerView;
            appActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.setVisibility(View.VISIBLE);
                }
            });
            return true;
        }else{
            return false;
        }
    }

    //显示插屏广告
    public boolean showInterstitialAd(){
        // Returns false without calling the SDK unless the last interstitial load succeeded.
        if (getInterstitialAdEnable()){
            UnityAds.show(appActivity, interstitialAdId, new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowStart(String placementId) {
                    Utility.logD(logKey, "showInterstitialAd onUnityAdsShowStart:" + placementId);
                    interstitialAdOnShow(true);
                }

                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
                    Utility.logD(logKey, "showInterstitialAd onUnityAdsShowFailure:" + placementId + " ,message:" + message);
                    // A failed show clears the loaded flag, starts a new load and sends false to
                    // JavaScript.
                    isLoadedInterstitialAd = false;
                    loadInterstitialAd();
                    interstitialAdOnShow(false);
                }

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                    Utility.logD(logKey, "showInterstitialAd onUnityAdsShowComplete:" + placementId + " ,state:" + unityAdsShowCompletionState);
                    // A shown ad is used up, so a new one is loaded as after a failed show.
                    isLoadedInterstitialAd = false;
                    loadInterstitialAd();
                    // JavaScript gets false here too, so the same value follows both the end of
                    // the ad and a failed show.
                    interstitialAdOnShow(false);
                }

                @Override
                public void onUnityAdsShowClick(String placementId) {
                    Utility.logD(logKey, "showInterstitialAd onUnityAdsShowClick:" + placementId);
                    interstitialAdClick();
                }
            });
            return true;
        }else{
            return false;
        }
    }

    //显示视频广告
    public boolean showVideoAd(){
        // Same gate as the interstitial: only a successful video load allows a show.
        if (getVideoAdEnable()){
            UnityAds.show(appActivity, videoAdId, new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowStart(String placementId) {
                    Utility.logD(logKey, "showVideoAd onUnityAdsShowStart:" + placementId);
                    videoAdOnShow(true);
                }

                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
                    Utility.logD(logKey, "showVideoAd onUnityAdsShowFailure:" + placementId + " ,message:" + message);
                    isLoadedVideoAd = false;
                    loadVideoAd();
                    videoAdOnShow(false);
                }

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
                    Utility.logD(logKey, "showVideoAd onUnityAdsShowComplete:" + placementId + " ,state:" + unityAdsShowCompletionState);
                    // A shown video is used up, so a new one is loaded as after a failed show.
                    isLoadedVideoAd = false;
                    loadVideoAd();
                    // Only SKIPPED and COMPLETED send callbacks; any other state sends none.
                    if (unityAdsShowCompletionState == UnityAds.UnityAdsShowCompletionState.SKIPPED) {
                        videoAdOnShow(false);
                        videoAdRewards(false);
                    } else if (unityAdsShowCompletionState == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
                        videoAdOnShow(false);
                        videoAdRewards(true);
                    }
                }

                @Override
                public void onUnityAdsShowClick(String placementId) {
                    // Clicks on the video are only logged, while interstitial clicks are reported
                    // to JavaScript.
                    Utility.logD(logKey, "showVideoAd onUnityAdsShowClick:" + placementId);
                }
            });
            return true;
        }else{
            return false;
        }
    }

    //隐藏Banner广告
    public void hideBannerAd(){
        // Recorded even without a banner, so a banner that loads later starts hidden.
        isShowBannerAd = false;
        if (bannerView != null){
            final BannerView view = bannerView;
            appActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // INVISIBLE keeps the banner's layout space while it is hidden.
                    view.setVisibility(View.INVISIBLE);
                }
            });
        }
    }
}
