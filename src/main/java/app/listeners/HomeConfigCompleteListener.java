package app.listeners;

import android.content.Intent;

import java.util.Objects;

import net.prinorel.app.views.Home;
import net.prinorel.app.views.Login;

public final class HomeConfigCompleteListener implements c.c.a.b.l.d_2 {
    public final Home home;

    public HomeConfigCompleteListener(Home home) {
        this.home = home;
    }

    @Override
    public final void a(c.c.a.b.l.i_2 task) {
        Home home = this.home;
        Objects.requireNonNull(home);
        // URLs are updated only when task.o() is true; otherwise the previous values stay, and
        // login opens either way.
        if (task.o()) {
            Home.apiUrl = home.remoteConfig.c("api");
            Home.siteUrl = home.remoteConfig.c("dominio");
        }
        home.startActivity(new Intent(home, Login.class));
        home.finish();
    }
}
