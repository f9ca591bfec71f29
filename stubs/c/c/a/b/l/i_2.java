package c.c.a.b.l;

import android.app.Activity;

import c.c.a.b.d.m.b_2;

/** Stand-in for Play services' Task: an operation that ends with a result or a failure. */
public abstract class i_2<T> {
    /** True once the task has completed with a result. */
    public abstract boolean o();

    /** Adds a listener, called on the main thread once the task completes. */
    public abstract i_2<T> b(Activity activity, d_2 listener);

    /** The result; throws the failure when it is of that type (a concrete one, so raw callers can catch it). */
    public abstract T l(Class<b_2> failureType) throws b_2;
}
