package e.a.s2;

import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * Stand-in for the bundled coroutine library's typed system properties: hands each call on to
 * kotlinx.coroutines.internal.SystemPropsKt. The default forms apply the mask themselves: bit 4
 * minimum (1), bit 8 maximum (the type's MAX_VALUE).
 */
final class e0 {
    static int a(String key, int i, int i2, int i3) {
        return SystemPropsKt.systemProp(key, i, i2, i3);
    }

    static long b(String key, long j, long j2, long j3) {
        return SystemPropsKt.systemProp(key, j, j2, j3);
    }

    static boolean c(String key, boolean flag) {
        return SystemPropsKt.systemProp(key, flag);
    }

    static int d(String key, int i, int i2, int i3, int i4, Object obj) {
        return a(key, i, (i4 & 4) != 0 ? 1 : i2, (i4 & 8) != 0 ? Integer.MAX_VALUE : i3);
    }

    static long e(String key, long j, long j2, long j3, int i, Object obj) {
        return b(key, j, (i & 4) != 0 ? 1 : j2, (i & 8) != 0 ? Long.MAX_VALUE : j3);
    }
}
