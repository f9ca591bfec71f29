package c.c.a.b.a.a.e;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

/** Stand-in for Play services' GoogleSignInResult. */
public class b_2 {
    public final Status c;
    public final GoogleSignInAccount d;

    public b_2(GoogleSignInAccount account, Status status) {
        d = account;
        c = status;
    }
}
