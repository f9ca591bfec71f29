package c.c.d.d0;

/** Stand-in for Firebase's RemoteConfigComponent. */
public class n {
    private static final f_2 DEFAULT = new f_2();

    public f_2 c() {
        return DEFAULT;
    }
}
