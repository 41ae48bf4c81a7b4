package e.a.s2;

/**
 * Each method forwards its arguments unchanged to d0 or e0; the key string is passed through
 * without any check here.
 */
public final class c0 {
    public static final int a() {
        return d0.a();
    }

    public static final int b(String key, int i, int i2, int i3) {
        return e0.a(key, i, i2, i3);
    }

    public static final long c(String key, long j, long j2, long j3) {
        return e0.b(key, j, j2, j3);
    }

    public static final String d(String key) {
        return d0.b(key);
    }

    public static final boolean e(String key, boolean flag) {
        return e0.c(key, flag);
    }

    public static int f(String key, int i, int i2, int i3, int i4, Object obj) {
        return e0.d(key, i, i2, i3, i4, obj);
    }

    public static long g(String key, long j, long j2, long j3, int i, Object obj) {
        return e0.e(key, j, j2, j3, i, obj);
    }
}
