package e.a;

/**
 * Each method passes its arguments unchanged to i or h and returns that result as is.
 */
public final class g {
    public static final q1 a(k0 coroutineScope, d.w.g context, m0 coroutineStart,
            d.z.b.p<? super k0, ? super d.w.d_2<? super d.s>, ? extends Object> block) {
        return i.a(coroutineScope, context, coroutineStart, block);
    }

    public static q1 b(k0 coroutineScope, d.w.g context, m0 coroutineStart, d.z.b.p block, int flags, Object obj) {
        return i.b(coroutineScope, context, coroutineStart, block, flags, obj);
    }

    public static final <T> T c(d.w.g context, d.z.b.p<? super k0, ? super d.w.d_2<? super T>, ? extends Object> block) {
        return h.a(context, block);
    }

    /**
     * flags and obj are forwarded untouched; this class does not read them itself.
     */
    public static Object d(d.w.g context, d.z.b.p block, int flags, Object obj) {
        return h.b(context, block, flags, obj);
    }

    public static final <T> Object e(d.w.g context, d.z.b.p<? super k0, ? super d.w.d_2<? super T>, ? extends Object> block,
            d.w.d_2<? super T> continuation) {
        return i.c(context, block, continuation);
    }
}
