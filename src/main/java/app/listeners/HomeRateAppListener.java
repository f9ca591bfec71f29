/*
 * Click handler on Home's exit dialog that opens this app's store listing, trying the store app
 * first and then the web page.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import net.prinorel.app.views.Home;

public final class HomeRateAppListener implements View.OnClickListener {
    public final Home home;

    public HomeRateAppListener(Home home) {
        this.home = home;
    }

    @Override
    public final void onClick(View v) {
        Home home = this.home;
        // The dialog is dismissed before leaving, so it is no longer showing if the user comes
        // back to Home.
        home.exitDialog.dismiss();
        // A market: URI needs an app that handles it; with none installed, the store's web page opens.
        try {
            home.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=net.prinorel.app")));
        } catch (ActivityNotFoundException e) {
            home.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=net.prinorel.app")));
        }
    }
}
