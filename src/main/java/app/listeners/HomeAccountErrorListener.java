package app.listeners;

import c.a.b.q;
import c.a.b.u;

import net.prinorel.app.views.Home;

/**
 * Any failure creating the account sends the user back to login.
 */
public final class HomeAccountErrorListener implements q.a_2 {
    public final Home.CreatePersonTask owner;

    public HomeAccountErrorListener(Home.CreatePersonTask owner) {
        this.owner = owner;
    }

    @Override
    public final void a(u uVar) {
        Home.redirectToLogin(owner.home);
    }
}
