package com.facebook.ads;

/** Stand-in for Facebook Audience Network, which these machines cannot reach: the events of an interstitial. */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
