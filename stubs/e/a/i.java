package e.a;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Stand-in for the bundled coroutine library's launch and withContext: hands each call on to
 * kotlinx.coroutines.BuildersKt.
 */
final class i {
    static q1 a(k0 coroutineScope, d.w.g context, m0 coroutineStart, d.z.b.p block) {
        return new q1(BuildersKt.launch(coroutineScope.scope, context.context,
                CoroutineStart.valueOf(coroutineStart.name()), block(block)));
    }

    static q1 b(k0 coroutineScope, d.w.g context, m0 coroutineStart, d.z.b.p block, int flags, Object obj) {
        return a(coroutineScope, (flags & 1) != 0 ? new d.w.g(EmptyCoroutineContext.INSTANCE) : context,
                (flags & 2) != 0 ? m0.DEFAULT : coroutineStart, block);
    }

    @SuppressWarnings("unchecked")
    static <T> Object c(d.w.g context, d.z.b.p block, d.w.d_2<? super T> continuation) {
        return BuildersKt.withContext(context.context, block(block), continuation.continuation);
    }

    /**
     * The block as kotlin's suspend function type: it is called with the scope and continuation
     * that kotlinx gives, each in its stand-in.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static Function2 block(d.z.b.p block) {
        return (scope, continuation) -> block.invoke(new k0((CoroutineScope) scope), new d.w.d_2((Continuation) continuation));
    }
}
