package com.ralvalin.vplyr1.localAd;

/**
 * Ad ids and the ad network to use. Not final, so that the network can be chosen before an
 * adapter is made. The AdMob ids are Google's published test ids; the Facebook ones are
 * placeholders.
 */
public class RVD_Ziontech_Const {
    public static String ADMOB_APP_ID = "ca-app-pub-3940256099942544~3347511713";
    public static String ADMOB_INTER_AD = "ca-app-pub-3940256099942544/1033173712";
    public static String ADMOB_NATIVE_AD = "ca-app-pub-3940256099942544/2247696110";
    public static String native2 = "YOUR_NATIVE_PLACEMENT_ID";
    public static String inter3 = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    // "admob", "fb", or any other value for no ads.
    public static String CHECK_AD = "admob";
}
