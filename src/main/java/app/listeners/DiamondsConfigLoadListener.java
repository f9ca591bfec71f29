/*
 * Volley success callback that ignores the JSON body; it holds no state, so the single shared
 * INSTANCE can serve any request.
 */
package app.listeners;

import com.android.volley.Response;

import org.json.JSONObject;

public final class DiamondsConfigLoadListener implements Response.Listener<JSONObject> {
    public static final DiamondsConfigLoadListener INSTANCE = new DiamondsConfigLoadListener();

    @Override
    public final void onResponse(JSONObject response) {
        // The response is not processed further.
    }
}
