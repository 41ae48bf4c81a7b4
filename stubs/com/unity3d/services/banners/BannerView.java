package com.unity3d.services.banners;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Stand-in for the Unity Ads SDK's banner view, which is not rebuilt: a plain layout whose load
 * answers at once (loaded, unless a test set failNextLoad) and whose click reaches the listener.
 */
public class BannerView extends RelativeLayout {
    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);

        void onBannerClick(BannerView bannerAdView);

        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);

        void onBannerLeftApplication(BannerView bannerAdView);
    }

    public static boolean failNextLoad = false;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        setOnClickListener(view -> listener.onBannerClick(this));
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    public void load() {
        if (failNextLoad) {
            failNextLoad = false;
            listener.onBannerFailedToLoad(this, new BannerErrorInfo("no fill"));
        } else {
            listener.onBannerLoaded(this);
        }
    }

    public void destroy() {
        ((ViewGroup) getParent()).removeView(this);
    }
}
