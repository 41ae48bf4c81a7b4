package e.a;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Stand-in for the bundled coroutine library's runBlocking: hands each call on to
 * kotlinx.coroutines.BuildersKt.
 */
final class h {
    @SuppressWarnings("unchecked")
    static <T> T a(d.w.g context, d.z.b.p block) {
        try {
            return (T) BuildersKt.runBlocking(context.context, i.block(block));
        } catch (InterruptedException e) {
            // The library throws it as kotlin does, undeclared.
            throw h.<RuntimeException>rethrow(e);
        }
    }

    static Object b(d.w.g context, d.z.b.p block, int flags, Object obj) {
        return a((flags & 1) != 0 ? new d.w.g(EmptyCoroutineContext.INSTANCE) : context, block);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E rethrow(Throwable e) throws E {
        throw (E) e;
    }
}
