/*
 * Volley error callback for Home.CreatePersonTask's account request. Any network or server error
 * sends the user from that task's Home back to login.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import net.prinorel.app.views.Home;

public final class HomeAccountErrorListener implements Response.ErrorListener {
    public final Home.CreatePersonTask owner;

    public HomeAccountErrorListener(Home.CreatePersonTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Home.redirectToLogin(owner.home);
    }
}
