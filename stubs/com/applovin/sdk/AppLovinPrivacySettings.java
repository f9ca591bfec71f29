package com.applovin.sdk;

import android.content.Context;

/** Stand-in for AppLovin's privacy settings: records the user's consent in the app's preferences. */
public final class AppLovinPrivacySettings {
    public static void setHasUserConsent(boolean hasUserConsent, Context context) {
        context.getSharedPreferences("applovin", Context.MODE_PRIVATE).edit().putBoolean("consent", hasUserConsent).apply();
    }
}
