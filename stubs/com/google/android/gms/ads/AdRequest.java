package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (19.x API), which these machines cannot reach: a request carries nothing. */
public class AdRequest {

    public static class Builder {
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
