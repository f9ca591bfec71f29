package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

import java.util.Map;

/** Stand-in for AppLovin's rewarded ad: no ad service here, so show() plays a preloaded ad at once and rewards it. */
public class AppLovinIncentivizedInterstitial implements AppLovinAd {
    private boolean loaded;

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial();
    }

    public void preload() {
        loaded = true;
    }

    public void show(Context context, AppLovinAdRewardListener reward, AppLovinAdVideoPlaybackListener video,
            AppLovinAdDisplayListener display) {
        if (!loaded) return;
        display.adDisplayed(this);
        video.videoPlaybackEnded(this, 100, true);
        reward.userRewardVerified(this, Map.of());
    }
}
