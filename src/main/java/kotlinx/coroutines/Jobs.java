package kotlinx.coroutines;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

/**
 * Each method forwards its arguments unchanged to the matching JobKt method, returning that result
 * where there is one. The form with flags takes no parent when bit 1 is set.
 */
public final class Jobs {
    public static final CompletableJob Job(Job parent) {
        return JobKt.Job(parent);
    }

    public static CompletableJob Job(Job parent, int flags, Object obj) {
        return Job((flags & 1) != 0 ? null : parent);
    }

    public static final void cancel(CoroutineContext context, CancellationException cause) {
        JobKt.cancel(context, cause);
    }

    public static final DisposableHandle disposeOnCompletion(Job job, DisposableHandle handler) {
        return JobKt.disposeOnCompletion(job, handler);
    }

    public static final void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    public static final void ensureActive(Job job) {
        JobKt.ensureActive(job);
    }
}
