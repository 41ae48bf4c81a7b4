package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

/**
 * Each method forwards its arguments unchanged to the matching JobKt method, returning that result
 * where there is one. The form with flags takes no parent when bit 1 is set.
 */
public final class u1 {
    public static final CompletableJob a(Job coroutineTask) {
        return JobKt.Job(coroutineTask);
    }

    public static CompletableJob b(Job coroutineTask, int i, Object obj) {
        return a((i & 1) != 0 ? null : coroutineTask);
    }

    public static final void c(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    public static final DisposableHandle d(Job coroutineTask, DisposableHandle handler) {
        return JobKt.disposeOnCompletion(coroutineTask, handler);
    }

    public static final void e(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static final void f(Job coroutineTask) {
        JobKt.ensureActive(coroutineTask);
    }
}
