package c.c.a.b.b;

import c.c.a.b.d.m.b_2;
import c.c.a.b.l.f0;
import c.c.a.b.l.i_2;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** Stand-in for Play services' static helpers (Tasks, Preconditions, ApiExceptionUtil). */
public final class a_2 {
    /** Runs the callable on the executor; its task ends with the callable's result or failure. */
    public static <T> i_2<T> c(Executor executor, Callable<T> callable) {
        // A null callable fails the task here, whereas the library throws at once.
        f0<T> task = new f0<>();
        executor.execute(() -> {
            try {
                task.complete(callable.call(), null);
            } catch (Exception e) {
                task.complete(null, e);
            }
        });
        return task;
    }

    public static String h(String value) {
        if (value == null || value.isEmpty()) throw new IllegalArgumentException("Given String is empty or null");
        return value;
    }

    public static void e(boolean expression, Object message) {
        if (!expression) throw new IllegalArgumentException(String.valueOf(message));
    }

    public static <T> i_2<T> x(T result) {
        f0<T> task = new f0<>();
        task.complete(result, null);
        return task;
    }

    /**
     * Always a plain ApiException here; the library gives a ResolvableApiException when the status
     * carries a resolution.
     */
    public static b_2 y(Status status) {
        return new b_2(status);
    }

    public static <T> i_2<T> w(Exception failure) {
        f0<T> task = new f0<>();
        task.complete(null, failure);
        return task;
    }
}
