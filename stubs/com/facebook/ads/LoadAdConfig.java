package com.facebook.ads;

/** Stand-in for Facebook Audience Network, which these machines cannot reach: what a load is given. */
public class LoadAdConfig<L extends AdListener> {
    L listener;

    public LoadAdConfig<L> withAdListener(L listener) {
        this.listener = listener;
        return this;
    }

    public LoadAdConfig<L> build() {
        return this;
    }
}
