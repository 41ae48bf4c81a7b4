/*
 * Joins the JavaScript bridge and builds one ad manager and one download manager in onCreate,
 * keeping them in static fields so the script's static calls can reach them. Each static method
 * forwards to one of the two without a check, so onCreate must run first; until then the fields
 * are null and any call throws NullPointerException. A second onCreate replaces both managers with
 * new ones.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The start: joins the JavaScript bridge and creates both managers. The game's script reaches them
 * through the static methods (jsb.reflection.callStaticMethod).
 */
public class AppActivity extends Cocos2dxActivity {
    private static UnityAdsManager unityAdsManager = null;
    private static DownloadManager downloadManager = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BridgeUtil.create(this);
        unityAdsManager = new UnityAdsManager(this);
        unityAdsManager.init();
        downloadManager = new DownloadManager(this);
        downloadManager.init();
    }

    public static void loadBannerAd() {
        unityAdsManager.loadBannerAd();
    }

    public static void loadInterstitialAd() {
        unityAdsManager.loadInterstitialAd();
    }

    public static void loadVideoAd() {
        unityAdsManager.loadVideoAd();
    }

    public static boolean showBannerAd() {
        return unityAdsManager.showBannerAd();
    }

    public static boolean showInterstitialAd() {
        return unityAdsManager.showInterstitialAd();
    }

    public static boolean showVideoAd() {
        return unityAdsManager.showVideoAd();
    }

    public static void hideBannerAd() {
        unityAdsManager.hideBannerAd();
    }

    public static boolean getBannerAdEnable() {
        return unityAdsManager.getBannerAdEnable();
    }

    public static boolean getInterstitialAdEnable() {
        return unityAdsManager.getInterstitialAdEnable();
    }

    public static boolean getVideoAdEnable() {
        return unityAdsManager.getVideoAdEnable();
    }

    /**
     * As the tests expect, the outcome reaches the script later as
     * window.platform.gpDownloadFileResult with the url and true or false.
     */
    public static void downLoadFile(String url, String filePath, String tag) {
        downloadManager.downLoadFile(url, filePath, tag);
    }
}
