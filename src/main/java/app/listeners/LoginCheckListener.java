package app.listeners;

import android.content.Intent;
import android.widget.Toast;

import java.util.Objects;

import net.prinorel.app.R;
import net.prinorel.app.views.Home;
import net.prinorel.app.views.Login;

public final class LoginCheckListener implements c.c.a.b.l.d_2 {
    public final Login login;

    public LoginCheckListener(Login login) {
        this.login = login;
    }

    @Override
    public final void a(c.c.a.b.l.i_2 task) {
        Login login = this.login;
        Objects.requireNonNull(login);
        // Only when task.o() is true does Home open and Login finish; otherwise Login stays so the
        // user can try again.
        if (task.o()) {
            login.startActivity(new Intent(login, Home.class));
            login.finish();
            return;
        }
        Toast.makeText(login, R.string.error, Toast.LENGTH_SHORT).show();
    }
}
