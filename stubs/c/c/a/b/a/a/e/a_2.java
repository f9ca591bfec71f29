package c.c.a.b.a.a.e;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** Stand-in for Play services' GoogleSignInClient. */
public class a_2 {
    public final Context a;
    public final Object c_4;

    public a_2(Activity activity, GoogleSignInOptions options) {
        a = activity.getApplicationContext();
        c_4 = options;
    }

    /** Implementation mode, a 1-based index into h_2.a: Play services is there, so the plain sign-in intent. */
    public int d() {
        return 2;
    }

    /** Signs out: forgets the account that the sign-in screen stored. */
    public void c() {
        a.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE).edit().clear().apply();
    }
}
