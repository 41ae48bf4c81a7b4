/*
 * Drives the ad manager through AppActivity's static methods and checks the window.unityAds calls
 * that reach JavaScript. UnityAds and BannerView answer at once on the calling thread, and their
 * public static flags make the next init, load, show or banner load fail, skip or click; each flag
 * clears itself after one use. Banners are found as children of the activity's content view, which
 * lets tests count them and read their visibility.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.js;
import static org.cocos2dx.javascript.AppActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityAdsManagerTest {
    private static List<BannerView> banners(AppActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        List<BannerView> banners = new ArrayList<>();
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof BannerView) {
                banners.add((BannerView) content.getChildAt(i));
            }
        }
        return banners;
    }

    @Test
    public void rewardedVideoRewardsOnlyCompletedShows() {
        start();
        // A show before any load returns false and sends nothing to the script.
        assertFalse(AppActivity.showVideoAd());
        assertEquals(List.of(), js());

        AppActivity.loadVideoAd();
        assertTrue(AppActivity.getVideoAdEnable());
        assertTrue(AppActivity.showVideoAd());
        // The next show completes as SKIPPED, so it reports videoAdRewards(false) instead of true.
        UnityAds.skipNextShow = true;
        AppActivity.showVideoAd();
        // Each show uses up the loaded video, so a new one is loaded as it closes.
        assertEquals(List.of("window.unityAds.loadVideoAdResult(true)", "window.unityAds.videoAdOnShow(true)",
                "window.unityAds.loadVideoAdResult(true)", "window.unityAds.videoAdOnShow(false)", "window.unityAds.videoAdRewards(true)",
                "window.unityAds.videoAdOnShow(true)", "window.unityAds.loadVideoAdResult(true)", "window.unityAds.videoAdOnShow(false)",
                "window.unityAds.videoAdRewards(false)"), js());

        ShadowLog.clear();
        // The show fails and the reload that follows it fails too, leaving no video loaded.
        UnityAds.failNextShow = true;
        UnityAds.failNextLoad = true;
        // True here means a loaded video was handed over to show, not that it played; the failed
        // reload is reported before videoAdOnShow(false).
        assertTrue(AppActivity.showVideoAd());
        assertFalse(AppActivity.getVideoAdEnable());
        assertEquals(List.of("window.unityAds.loadVideoAdResult(false)", "window.unityAds.videoAdOnShow(false)"), js());
    }

    @Test
    public void loadBeforeInitIsQueuedUntilInitCompletes() {
        // Init fails during start, so the first load has to bring initialization about again
        // before it runs.
        UnityAds.failNextInit = true;
        start();
        assertFalse(UnityAds.isInitialized());
        AppActivity.loadVideoAd();
        assertTrue(UnityAds.isInitialized());
        // Only the load's result reaches the script; the failed init sends nothing.
        assertEquals(List.of("window.unityAds.loadVideoAdResult(true)"), js());
    }

    @Test
    public void interstitialShowsOnlyAfterLoadAndReportsClick() {
        start();
        assertFalse(AppActivity.showInterstitialAd());
        AppActivity.loadInterstitialAd();
        assertTrue(AppActivity.getInterstitialAdEnable());
        // The click is reported between the show's start and the reload that follows its close.
        UnityAds.clickNextShow = true;
        assertTrue(AppActivity.showInterstitialAd());
        assertEquals(List.of("window.unityAds.loadInterstitialAdResult(true)", "window.unityAds.interstitialAdOnShow(true)",
                "window.unityAds.interstitialAdClick()", "window.unityAds.loadInterstitialAdResult(true)",
                "window.unityAds.interstitialAdOnShow(false)"), js());
    }

    @Test
    public void bannerLoadsHiddenThenShowsHidesAndReportsClicks() {
        AppActivity activity = start();
        AppActivity.loadBannerAd();
        // A second load keeps the one banner in place instead of adding another.
        AppActivity.loadBannerAd();
        assertEquals(1, banners(activity).size());
        BannerView banner = banners(activity).get(0);
        assertTrue(AppActivity.getBannerAdEnable());
        // A loaded banner stays invisible until the script asks to show it.
        assertEquals(View.INVISIBLE, banner.getVisibility());

        assertTrue(AppActivity.showBannerAd());
        assertEquals(View.VISIBLE, banner.getVisibility());
        AppActivity.hideBannerAd();
        assertEquals(View.INVISIBLE, banner.getVisibility());
        // A click reaches the script even while the banner is hidden.
        banner.performClick();
        assertEquals(List.of("window.unityAds.loadBannerAdResult(true)", "window.unityAds.bannerAdClick()"), js());
    }

    @Test
    public void failedBannerIsRebuiltAndShowsIfAskedBeforeLoad() throws InterruptedException {
        AppActivity activity = start();
        // Asked before any load, show returns false but is remembered: the next successful load
        // comes up visible.
        assertFalse(AppActivity.showBannerAd());
        BannerView.failNextLoad = true;
        AppActivity.loadBannerAd();
        assertFalse(AppActivity.getBannerAdEnable());
        // A failed load takes the banner out of the view and leaves banners disabled; the next
        // load builds a new one.
        assertEquals(List.of(), banners(activity));

        AppActivity.loadBannerAd();
        assertEquals(View.VISIBLE, banners(activity).get(0).getVisibility());
        assertEquals(List.of("window.unityAds.loadBannerAdResult(false)", "window.unityAds.loadBannerAdResult(true)"), js());

        // A hide asked from the game's thread is posted; the banner's load fails before it runs.
        Thread hide = new Thread(AppActivity::hideBannerAd);
        hide.start();
        hide.join();
        BannerView.failNextLoad = true;
        banners(activity).get(0).load();
        // Running the main looper here executes the posted hide only after the load has failed;
        // banners must still read as not enabled afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppActivity.getBannerAdEnable());
    }
}
