package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (19.x API), which these machines cannot reach: the ad events an app may handle. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
