package c.a.b.x;

import c.a.b.q;
import c.a.b.u;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/** Volley's JsonObjectRequest under its short name, handing the reply and the error to q's listeners. */
public class g_2 extends JsonObjectRequest {
    public g_2(int method, String url, JSONObject body, q.b_2 listener, q.a_2 errorListener) {
        super(method, url, body, listener::a, error -> errorListener.a(new u(error)));
    }
}
