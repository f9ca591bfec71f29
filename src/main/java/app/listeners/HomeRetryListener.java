/*
 * Click handler that closes Home's connection dialog and starts a new FetchPersonTask, retrying
 * the load that HomeErrorDialogListener reported as failed.
 */
package app.listeners;

import android.view.View;

import net.prinorel.app.views.Home;

public final class HomeRetryListener implements View.OnClickListener {
    public final Home home;

    public HomeRetryListener(Home home) {
        this.home = home;
    }

    @Override
    public final void onClick(View v) {
        Home home = this.home;
        home.connectionDialog.dismiss();
        home.new FetchPersonTask(null).execute(new Void[0]);
    }
}
