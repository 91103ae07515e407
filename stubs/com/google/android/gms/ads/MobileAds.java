package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads (19.x API), which these machines cannot reach: nothing to set up. */
public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
