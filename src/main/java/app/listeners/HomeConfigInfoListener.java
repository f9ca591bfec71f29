/*
 * Completion callback for the remote-config task started from Home. On success it copies the API
 * and site URLs and the "oficiales" flag into Home's static fields. When "activo" is set, it opens
 * an Information screen built from four config strings. In every case it then starts a
 * FetchPersonTask to load the user's data.
 */
package app.listeners;

import android.content.Intent;

import java.util.Objects;

import net.prinorel.app.views.Home;
import net.prinorel.app.views.Information;

public final class HomeConfigInfoListener implements c.c.a.b.l.d_2 {
    public final Home home;

    public HomeConfigInfoListener(Home home) {
        this.home = home;
    }

    @Override
    public final void a(c.c.a.b.l.i_2 task) {
        Home home = this.home;
        Objects.requireNonNull(home);
        // When task.o() is false, URLs and flags keep their previous values, but the person fetch
        // still runs.
        if (task.o()) {
            Home.apiUrl = home.remoteConfig.c("api");
            Home.siteUrl = home.remoteConfig.c("dominio");
            Home.garenaWeapons = home.remoteConfig.b("oficiales");
            // Information is started on top of Home without finishing it, so the fetch below still
            // runs behind it.
            if (home.remoteConfig.b("activo")) {
                String titulo = home.remoteConfig.c("titulo");
                String texto = home.remoteConfig.c("texto");
                String boton = home.remoteConfig.c("boton");
                String url = home.remoteConfig.c("url");
                Intent intent = new Intent(home, Information.class);
                intent.putExtra("titulo", titulo);
                intent.putExtra("texto", texto);
                intent.putExtra("boton", boton);
                intent.putExtra("url", url);
                home.startActivity(intent);
            }
            home.new FetchPersonTask(null).execute(new Void[0]);
        } else {
            home.new FetchPersonTask(null).execute(new Void[0]);
        }
    }
}
