/*
 * Volley error callback for Home.FetchPersonTask that shows the connection dialog on any failure.
 * HomeRetryListener dismisses that dialog and starts a new fetch.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import net.prinorel.app.views.Home;

public final class HomeErrorDialogListener implements Response.ErrorListener {
    public final Home.FetchPersonTask owner;

    public HomeErrorDialogListener(Home.FetchPersonTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        owner.home.connectionDialog.show();
    }
}
