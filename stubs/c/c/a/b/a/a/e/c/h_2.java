package c.c.a.b.a.a.e.c;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;

/** Stand-in for Play services' sign-in helper: the intent of the sign-in screen, which Play services shows. */
public final class h_2 {
    public static final c.c.a.b.d.o.a_2 a = new c.c.a.b.d.o.a_2("GoogleSignInCommon");

    public static Intent a(Context context, GoogleSignInOptions options) {
        ArrayList<String> scopes = new ArrayList<>();
        for (Scope scope : options.d) scopes.add(scope.a());
        return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
                .putExtra("serverClientId", options.i).putStringArrayListExtra("scopes", scopes);
    }
}
