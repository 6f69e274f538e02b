/*
 * Gates the plugin's debug and warning output to Logcat behind one process-wide flag; both log
 * methods drop the message while the flag is off.
 */
package com.tencent.map.flutter_tencent_map.utils;

import android.util.Log;

/**
 * The plugin's own log, off until Dart calls enableFlutterPluginLog.
 */
public final class PluginLog {
    private static final String TAG = "TencentMap-Flutter";
    /**
     * Volatile, so a change made on one thread is seen by logging calls on other threads.
     */
    private static volatile boolean enabled = false;

    private PluginLog() {
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static void d(String message) {
        if (enabled) {
            Log.d(TAG, message);
        }
    }

    public static void w(String message) {
        if (enabled) {
            Log.w(TAG, message);
        }
    }
}
