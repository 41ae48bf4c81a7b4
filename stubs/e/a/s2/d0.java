package e.a.s2;

import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * Stand-in for the bundled coroutine library's processor count and string system property: hands
 * each call on to kotlinx.coroutines.internal.SystemPropsKt.
 */
final class d0 {
    static int a() {
        return SystemPropsKt.getAVAILABLE_PROCESSORS();
    }

    static String b(String key) {
        return SystemPropsKt.systemProp(key);
    }
}
