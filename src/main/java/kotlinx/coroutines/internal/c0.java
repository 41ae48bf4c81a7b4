package kotlinx.coroutines.internal;

/**
 * Each method forwards its arguments unchanged to SystemPropsKt; the key string is passed through
 * without any check here. The forms with flags first put the default in place of each bound whose
 * bit is set, as kotlin's default arguments do: 4 the minimum (1), 8 the maximum (MAX_VALUE).
 */
public final class c0 {
    public static final int a() {
        return SystemPropsKt.getAVAILABLE_PROCESSORS();
    }

    public static final int b(String key, int i, int i2, int i3) {
        return SystemPropsKt.systemProp(key, i, i2, i3);
    }

    public static final long c(String key, long j, long j2, long j3) {
        return SystemPropsKt.systemProp(key, j, j2, j3);
    }

    public static final String d(String key) {
        return SystemPropsKt.systemProp(key);
    }

    public static final boolean e(String key, boolean flag) {
        return SystemPropsKt.systemProp(key, flag);
    }

    public static int f(String key, int i, int i2, int i3, int i4, Object obj) {
        return b(key, i, (i4 & 4) != 0 ? 1 : i2, (i4 & 8) != 0 ? Integer.MAX_VALUE : i3);
    }

    public static long g(String key, long j, long j2, long j3, int i, Object obj) {
        return c(key, j, (i & 4) != 0 ? 1 : j2, (i & 8) != 0 ? Long.MAX_VALUE : j3);
    }
}
