package com.applovin.sdk;

/** Stand-in for AppLovin's display listener. */
public interface AppLovinAdDisplayListener {
    void adDisplayed(AppLovinAd ad);
}
