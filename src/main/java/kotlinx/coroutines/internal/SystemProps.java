package kotlinx.coroutines.internal;

/**
 * Each method forwards its arguments unchanged to SystemPropsKt; the key string is passed through
 * without any check here. The forms with flags first put the default in place of each bound whose
 * bit is set, as kotlin's default arguments do: 4 the minimum (1), 8 the maximum (MAX_VALUE).
 */
public final class SystemProps {
    public static final int getAVAILABLE_PROCESSORS() {
        return SystemPropsKt.getAVAILABLE_PROCESSORS();
    }

    public static final int systemProp(String key, int defaultValue, int minValue, int maxValue) {
        return SystemPropsKt.systemProp(key, defaultValue, minValue, maxValue);
    }

    public static final long systemProp(String key, long defaultValue, long minValue, long maxValue) {
        return SystemPropsKt.systemProp(key, defaultValue, minValue, maxValue);
    }

    public static final String systemProp(String key) {
        return SystemPropsKt.systemProp(key);
    }

    public static final boolean systemProp(String key, boolean defaultValue) {
        return SystemPropsKt.systemProp(key, defaultValue);
    }

    public static int systemProp(String key, int defaultValue, int minValue, int maxValue, int flags, Object obj) {
        return systemProp(key, defaultValue, (flags & 4) != 0 ? 1 : minValue, (flags & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }

    public static long systemProp(String key, long defaultValue, long minValue, long maxValue, int flags, Object obj) {
        return systemProp(key, defaultValue, (flags & 4) != 0 ? 1 : minValue, (flags & 8) != 0 ? Long.MAX_VALUE : maxValue);
    }
}
