package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import c.c.a.b.a.a.e.c.a_2;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for Play services' GoogleSignInOptions: what the sign-in screen is asked for. */
public class GoogleSignInOptions {
    public static final Scope n = new Scope("email"), o = new Scope("openid"),
            p = new Scope("https://www.googleapis.com/auth/games_lite"), q = new Scope("https://www.googleapis.com/auth/games");

    /**
     * Holds no scopes, whereas Play services' default sign-in options carry scopes.
     */
    public static final GoogleSignInOptions r = new GoogleSignInOptions(3, new ArrayList<>(), null, false, false, false,
            null, null, new HashMap<>(), null);

    public final ArrayList<Scope> d;
    public final Account e;
    public final boolean g, h;
    public final String i, j, l;
    public final Map<Integer, a_2> k;

    /**
     * Version and idTokenRequested are dropped; Play services' options keep both.
     */
    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId, String hostedDomain,
            Map<Integer, a_2> extensions, String logSessionId) {
        d = scopes; e = account; g = serverAuthCodeRequested; h = forceCodeForRefreshToken;
        i = serverClientId; j = hostedDomain; k = extensions; l = logSessionId;
    }

    public static Map<Integer, a_2> A(Map<Integer, a_2> extensions) {
        return new HashMap<>(extensions);
    }
}
