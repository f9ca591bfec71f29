/*
 * Volley error callback that ignores failures; it holds no state, so the single shared INSTANCE
 * can serve any request.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class DiamondsConfigErrorListener implements Response.ErrorListener {
    public static final DiamondsConfigErrorListener INSTANCE = new DiamondsConfigErrorListener();

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The error is not processed further.
    }
}
