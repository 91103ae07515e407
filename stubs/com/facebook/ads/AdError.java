package com.facebook.ads;

/** Stand-in for Facebook Audience Network, which these machines cannot reach: a failed load; the stand-in ads never fail. */
public class AdError {
}
