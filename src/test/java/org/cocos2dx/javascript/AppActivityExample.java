package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.awaitJs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The README's start: AppActivity in its host, Robolectric, with the log on stdout, doing the
 * script's part. Run with -Dtest=AppActivityExample -Durl=... -Dpath=...
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityExample {
    @Test
    public void run() throws InterruptedException {
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(AppActivity.class).setup();
        BridgeUtil.init();
        AppActivity.loadVideoAd();
        AppActivity.showVideoAd();
        AppActivity.loadInterstitialAd();
        AppActivity.showInterstitialAd();
        AppActivity.loadBannerAd();
        AppActivity.showBannerAd();
        ShadowLog.clear();
        AppActivity.downLoadFile(System.getProperty("url"), System.getProperty("path"), "example");
        awaitJs(1);
    }
}
