package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the Unity Ads SDK and service, which are not rebuilt: it answers at once on the
 * calling thread. Initialization succeeds, every load succeeds, and a show starts and completes.
 * A test may set what it answers next through the public static fields; nothing else sets them.
 */
public class UnityAds {
    public enum UnityAdsInitializationError { INTERNAL_ERROR }

    public enum UnityAdsLoadError { NO_FILL }

    public enum UnityAdsShowError { VIDEO_PLAYER_ERROR }

    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    public static boolean failNextInit = false;
    public static boolean failNextLoad = false;
    public static boolean failNextShow = false;
    public static boolean skipNextShow = false;
    public static boolean clickNextShow = false;
    private static boolean initialized = false;

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        initialized = !failNextInit;
        failNextInit = false;
        if (initialized) {
            listener.onInitializationComplete();
        } else {
            listener.onInitializationFailed(UnityAdsInitializationError.INTERNAL_ERROR, "init failed");
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        if (failNextLoad) {
            failNextLoad = false;
            listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "no fill");
        } else {
            listener.onUnityAdsAdLoaded(placementId);
        }
    }

    public static void show(Activity activity, String placementId, IUnityAdsShowListener listener) {
        if (failNextShow) {
            failNextShow = false;
            listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.VIDEO_PLAYER_ERROR, "show failed");
            return;
        }
        listener.onUnityAdsShowStart(placementId);
        if (clickNextShow) {
            clickNextShow = false;
            listener.onUnityAdsShowClick(placementId);
        }
        UnityAdsShowCompletionState state = skipNextShow ? UnityAdsShowCompletionState.SKIPPED : UnityAdsShowCompletionState.COMPLETED;
        skipNextShow = false;
        listener.onUnityAdsShowComplete(placementId, state);
    }
}
