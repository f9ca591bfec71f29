/*
 * Handles the JSON reply to Home.CreatePersonTask's account request. A "codigo" of 1 confirms the
 * new account; anything else sends the user to login.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;

import java.util.Objects;

import net.prinorel.app.R;
import net.prinorel.app.views.Home;

import org.json.JSONException;
import org.json.JSONObject;

public final class HomeAccountListener implements Response.Listener<JSONObject> {
    public final Home.CreatePersonTask owner;

    public HomeAccountListener(Home.CreatePersonTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(JSONObject respuesta) {
        Home.CreatePersonTask createPersonTask = owner;
        // Throws NullPointerException at once if the listener was built without a task.
        Objects.requireNonNull(createPersonTask);
        try {
            // getInt throws when "codigo" is missing or not numeric, and the catch treats that as
            // failure too. For example, both {"codigo":0} and {} redirect to login.
            if (respuesta.getInt("codigo") == 1) {
                Home home = createPersonTask.home;
                Toast.makeText(home, home.getString(R.string.cuentaCreadaExito), Toast.LENGTH_SHORT).show();
                // Swaps the start view for the main view inside the same Home instead of opening
                // an activity; the return skips the redirect below.
                home.startView.setVisibility(View.GONE);
                home.mainView.setVisibility(View.VISIBLE);
                return;
            }
            Home.redirectToLogin(createPersonTask.home);
        } catch (JSONException unused) {
            Home.redirectToLogin(createPersonTask.home);
        }
    }
}
