package b.b.c;

import android.app.Activity;

/** Stand-in for the support library's activity base: a plain Activity is all that the screens call. */
public class h_2 extends Activity {
}
