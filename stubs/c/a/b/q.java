package c.a.b;

/** Volley's Response listeners under the short names that the app's files call; g_2 hands them on. */
public interface q {
    interface b_2 { void a(Object response); }

    interface a_2 { void a(u error); }
}
