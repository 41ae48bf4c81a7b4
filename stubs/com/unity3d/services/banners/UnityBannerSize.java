package com.unity3d.services.banners;

/**
 * Stand-in for the Unity Ads SDK's banner size; the stand-in banner has no ad to size.
 */
public class UnityBannerSize {
    public UnityBannerSize(int width, int height) {
    }
}
