package c.c.a.b.l;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Stand-in for Play services' TaskExecutors. */
public final class k {
    /** Runs on the main thread. */
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
