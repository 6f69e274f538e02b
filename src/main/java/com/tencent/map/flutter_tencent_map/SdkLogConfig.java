package com.tencent.map.flutter_tencent_map;

import java.util.Map;

/**
 * The SDK log settings Dart sends with enableSdkLog (the android map). Map views created after
 * the call apply them through LogCompat.
 */
public final class SdkLogConfig {
    /** Used when the map gives no numeric logLevel. */
    private static final int DEFAULT_LOG_LEVEL = 3;

    private static volatile boolean enabled = false;
    private static volatile int logLevel = DEFAULT_LOG_LEVEL;

    private SdkLogConfig() {
    }

    /**
     * Keys: enabled (default true) and logLevel.
     */
    public static void configure(Map<String, Object> config) {
        enabled = !Boolean.FALSE.equals(config.get("enabled"));
        Object level = config.get("logLevel");
        logLevel = level instanceof Number ? ((Number) level).intValue() : DEFAULT_LOG_LEVEL;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static int getLogLevel() {
        return logLevel;
    }
}
