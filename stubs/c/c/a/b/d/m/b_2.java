package c.c.a.b.d.m;

import com.google.android.gms.common.api.Status;

/** Stand-in for Play services' ApiException: a failed call and its Status. */
public class b_2 extends Exception {
    public final Status a;

    public b_2(Status status) {
        super("status " + status.a);
        a = status;
    }
}
