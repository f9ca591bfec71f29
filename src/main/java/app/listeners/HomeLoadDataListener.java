/*
 * Handles the JSON reply to Home.FetchPersonTask. A "codigo" of 1 loads the person's points into
 * Home, any other code resets and resyncs, and malformed JSON closes Home.
 */
package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;

import java.util.Objects;

import net.prinorel.app.R;
import net.prinorel.app.views.Home;

import org.json.JSONException;
import org.json.JSONObject;

public final class HomeLoadDataListener implements Response.Listener<JSONObject> {
    public final Home.FetchPersonTask owner;

    public HomeLoadDataListener(Home.FetchPersonTask owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(JSONObject respuesta) {
        Home.FetchPersonTask fetchPersonTask = owner;
        Objects.requireNonNull(fetchPersonTask);
        try {
            if (respuesta.getInt("codigo") == 1) {
                JSONObject persona = respuesta.getJSONObject("persona");
                // For example, {"codigo":1,"persona":{"puntos":40}} stores 40 in the static
                // Home.stats before showData runs. A missing "persona" or "puntos" throws and goes
                // to the catch.
                Home.stats.value = persona.getInt("puntos");
                Home.showData(fetchPersonTask.home);
            } else {
                Home.resetAndSync(fetchPersonTask.home);
            }
        } catch (JSONException unused) {
            Toast.makeText(fetchPersonTask.home, R.string.errorCargarDatos, Toast.LENGTH_SHORT).show();
            fetchPersonTask.home.finish();
        }
    }
}
