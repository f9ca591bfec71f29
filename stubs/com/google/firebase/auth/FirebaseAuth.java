package com.google.firebase.auth;

import c.c.a.b.l.f0;
import c.c.a.b.l.i_2;
import c.c.d.p.p;
import c.c.d.p.s;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Firebase Authentication: signs in with a Google ID token by reading the user from the
 * token's claims. No server checks the token's signature here.
 */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /** The signed-in user, or null. */
    public p f;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public void b() {
        f = null;
    }

    /** Signs in with the credential's ID token, a JWT whose payload gives sub, email and name. */
    public i_2<Object> a(s credential) {
        f0<Object> task = new f0<>();
        try {
            String[] parts = credential.a().split("\\.", -1);
            if (parts.length != 3) throw new IllegalArgumentException("the ID token is not a JWT");
            JSONObject claims = new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
            f = new p(claims.getString("sub"), claims.optString("email"), claims.optString("name"));
            task.complete(f, null);
        } catch (RuntimeException | JSONException e) {
            task.complete(null, e);
        }
        return task;
    }
}
