package com.facebook.ads;

/** Stand-in for Facebook Audience Network, which these machines cannot reach: any ad. */
public interface Ad {
}
