package c.c.d.d0;

/** Stand-in for Firebase's FirebaseRemoteConfigSettings. */
public class k {
    /** Minimum fetch interval in seconds. */
    public final long a;

    public k(b_2 builder, Object unused) {
        a = builder.a;
    }

    public static class b_2 {
        public long a = 43200L;
    }
}
