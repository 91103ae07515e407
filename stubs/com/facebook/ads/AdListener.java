package com.facebook.ads;

/** Stand-in for Facebook Audience Network, which these machines cannot reach: the events of every ad. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
