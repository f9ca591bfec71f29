package c.c.a.b.l;

import android.app.Activity;

import c.c.a.b.d.m.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Stand-in for Play services' task implementation: completes once and then runs its listeners. */
public class f0<T> extends i_2<T> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean complete;
    private T result;
    private Exception failure;

    /**
     * Completing again overwrites the outcome; Play services throws instead.
     */
    public void complete(T value, Exception error) {
        List<Runnable> calls;
        synchronized (this) {
            result = value; failure = error; complete = true;
            calls = new ArrayList<>(waiting); waiting.clear();
        }
        calls.forEach(Runnable::run);
    }

    @Override public synchronized boolean o() { return complete && failure == null; }

    /**
     * Ignores the activity, unlike Play services, which removes the listener when that activity
     * stops.
     */
    @Override public i_2<T> b(Activity activity, d_2 listener) { return c(k.a, listener); }

    /** Adds a listener run on that executor once the task completes. */
    public i_2<T> c(Executor executor, d_2 listener) {
        Runnable call = () -> executor.execute(() -> listener.a(this));
        synchronized (this) {
            if (!complete) { waiting.add(call); return this; }
        }
        call.run();
        return this;
    }

    @Override public synchronized T l(Class<b_2> failureType) throws b_2 {
        if (!complete) throw new IllegalStateException("Task is not yet complete");
        if (failureType.isInstance(failure)) throw failureType.cast(failure);
        if (failure != null) throw new RuntimeException(failure);
        return result;
    }
}
