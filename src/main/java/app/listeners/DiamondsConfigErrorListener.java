package app.listeners;

import c.a.b.q;
import c.a.b.u;

import net.prinorel.app.views.Diamonds;

/**
 * Stateless singleton; the error argument is ignored and nothing is shown to the user.
 */
public final class DiamondsConfigErrorListener implements q.a_2 {
    public static final DiamondsConfigErrorListener INSTANCE = new DiamondsConfigErrorListener();

    @Override
    public final void a(u uVar) {
        // The error is not processed further.
        int count = Diamonds.state.value;
    }
}
