package e.a;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.JobKt;

/**
 * Stand-in for the bundled coroutine library's Job helpers: hands each call on to
 * kotlinx.coroutines.JobKt.
 */
final class v1 {
    static t a(q1 coroutineTask) {
        return new t(JobKt.Job(coroutineTask == null ? null : coroutineTask.job));
    }

    static t b(q1 coroutineTask, int i, Object obj) {
        return a((i & 1) != 0 ? null : coroutineTask);
    }

    static void c(d.w.g context, CancellationException cause) {
        JobKt.cancel(context.context, cause);
    }

    static z0 d(q1 coroutineTask, z0 handler) {
        return JobKt.disposeOnCompletion(coroutineTask.job, handler::dispose)::dispose;
    }

    static void e(d.w.g context) {
        JobKt.ensureActive(context.context);
    }

    static void f(q1 coroutineTask) {
        JobKt.ensureActive(coroutineTask.job);
    }
}
