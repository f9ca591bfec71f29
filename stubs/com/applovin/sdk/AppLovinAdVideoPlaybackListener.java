package com.applovin.sdk;

/** Stand-in for AppLovin's video playback listener. */
public interface AppLovinAdVideoPlaybackListener {
    void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched);
}
