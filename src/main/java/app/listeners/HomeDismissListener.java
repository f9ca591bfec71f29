/*
 * Click handler that closes Home's exit dialog and does nothing else, leaving Home open.
 */
package app.listeners;

import android.view.View;

import net.prinorel.app.views.Home;

public final class HomeDismissListener implements View.OnClickListener {
    public final Home home;

    public HomeDismissListener(Home home) {
        this.home = home;
    }

    @Override
    public final void onClick(View v) {
        this.home.exitDialog.dismiss();
    }
}
