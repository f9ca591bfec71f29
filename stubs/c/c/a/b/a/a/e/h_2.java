package c.c.a.b.a.a.e;

/** Stand-in for Play services' switch map of sign-in modes: 1 fallback, 2 the plain intent, 3 none. */
public final class h_2 {
    public static final int[] a = {1, 2, 3};
}
