package app.listeners;

import c.a.b.q;
import c.a.b.u;

import net.prinorel.app.views.Home;

/**
 * Any failure of the person fetch, whatever its cause, only shows the connection dialog.
 */
public final class HomeErrorDialogListener implements q.a_2 {
    public final Home.FetchPersonTask owner;

    public HomeErrorDialogListener(Home.FetchPersonTask owner) {
        this.owner = owner;
    }

    @Override
    public final void a(u uVar) {
        owner.home.connectionDialog.show();
    }
}
