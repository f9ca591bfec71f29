package com.applovin.sdk;

import android.content.Context;

/** Stand-in for the AppLovin SDK; no ad service runs here, so initialising has nothing to start. */
public final class AppLovinSdk {
    public static void initializeSdk(Context context) {
    }
}
