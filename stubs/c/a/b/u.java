package c.a.b;

import com.android.volley.VolleyError;

/** Volley's VolleyError under the short name that the app's error listeners take. */
public class u extends VolleyError {
    public u(VolleyError cause) {
        super(cause);
    }
}
