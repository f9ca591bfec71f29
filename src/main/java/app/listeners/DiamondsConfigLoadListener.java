package app.listeners;

import c.a.b.q;

import net.prinorel.app.views.Diamonds;

import org.json.JSONObject;

/**
 * Stateless singleton; callers reuse INSTANCE rather than creating one per request.
 */
public final class DiamondsConfigLoadListener implements q.b_2 {
    public static final DiamondsConfigLoadListener INSTANCE = new DiamondsConfigLoadListener();

    @Override
    public final void a(Object obj) {
        // The response is not processed further.
        JSONObject response = (JSONObject) obj;
        int count = Diamonds.state.value;
    }
}
