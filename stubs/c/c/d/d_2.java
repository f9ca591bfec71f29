package c.c.d;

import c.c.d.d0.n;

/** Stand-in for FirebaseApp: the default app and its components. */
public class d_2 {
    private static final d_2 DEFAULT = new d_2();

    public final Components d = new Components();

    public static d_2 c() {
        return DEFAULT;
    }

    /** Checks the app is alive; the default app here is never deleted. */
    public void a() {
    }

    public static final class Components {
        public <T> T a(Class<T> type) {
            return type.cast(new n());
        }
    }
}
