package e.a;

import java.util.concurrent.CancellationException;

/**
 * Each method forwards its arguments unchanged to the matching v1 method, returning that result
 * where there is one.
 */
public final class u1 {
    public static final t a(q1 coroutineTask) {
        return v1.a(coroutineTask);
    }

    public static t b(q1 coroutineTask, int i, Object obj) {
        return v1.b(coroutineTask, i, obj);
    }

    public static final void c(d.w.g context, CancellationException cause) {
        v1.c(context, cause);
    }

    public static final z0 d(q1 coroutineTask, z0 handler) {
        return v1.d(coroutineTask, handler);
    }

    public static final void e(d.w.g context) {
        v1.e(context);
    }

    public static final void f(q1 coroutineTask) {
        v1.f(coroutineTask);
    }
}
