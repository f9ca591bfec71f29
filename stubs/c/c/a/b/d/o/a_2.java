package c.c.a.b.d.o;

import android.util.Log;

/** Stand-in for Play services' logger. */
public class a_2 {
    private final String tag;

    public a_2(String tag) {
        this.tag = tag;
    }

    public void a(String message, Object... args) {
        Log.d(tag, String.format(message, args));
    }
}
