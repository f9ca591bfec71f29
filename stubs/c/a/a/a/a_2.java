package c.a.a.a;

import android.content.Context;
import android.view.View;

/** Stand-in for the support library's view helper. */
public final class a_2 {
    /** Highlights a view: its background takes the colour resource. */
    public static void l(Context context, int colorRes, View view) {
        view.setBackgroundColor(context.getColor(colorRes));
    }
}
