/*
 * Loads at once with fixed sample text and ignores its context and placement id, unlike Audience
 * Network, which fetches an ad and reports the load later.
 */
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Facebook Audience Network, which these machines cannot reach: a native ad with plain sample text that loads at once; its registered views report clicks. */
public class NativeAd implements Ad {
    private NativeAdListener listener;
    private final List<View> registeredViews = new ArrayList<>();

    public NativeAd(Context context, String placementId) {
    }

    public LoadAdConfig<NativeAdListener> buildLoadAdConfig() {
        return new LoadAdConfig<>();
    }

    public void loadAd(LoadAdConfig<NativeAdListener> config) {
        listener = config.listener;
        listener.onAdLoaded(this);
    }

    public String getAdvertiserName() {
        return "Sample advertiser";
    }

    public String getAdBodyText() {
        return "Sample ad text";
    }

    public String getAdSocialContext() {
        return "Sample social context";
    }

    public String getAdCallToAction() {
        return "Learn more";
    }

    public boolean hasCallToAction() {
        return !getAdCallToAction().isEmpty();
    }

    public String getSponsoredTranslation() {
        return "Sponsored";
    }

    public void registerViewForInteraction(View view, MediaView mediaView, MediaView adIconView, List<View> clickableViews) {
        for (View clickableView : clickableViews) {
            clickableView.setOnClickListener(v -> listener.onAdClicked(this));
        }
        registeredViews.addAll(clickableViews);
    }

    public void unregisterView() {
        for (View registeredView : registeredViews) {
            registeredView.setOnClickListener(null);
        }
        registeredViews.clear();
    }
}
