/*
 * Logs one line per entry saying whether each optional SDK class can be loaded by name; nothing is
 * returned or stored.
 */
package com.tencent.map.flutter_tencent_map.compat;

import com.tencent.map.flutter_tencent_map.utils.PluginLog;

/**
 * Reports which optional SDK features the linked SDK build has.
 */
public final class SdkCompat {
    private static final String[] OPTIONAL_CLASSES = {
            "com.tencent.tencentmap.mapsdk.maps.model.MarkerCollisionItem",
            "com.tencent.tencentmap.mapsdk.maps.model.Arc",
    };

    private SdkCompat() {
    }

    public static void printDetectLogIfNeeded() {
        // The class lookups are skipped entirely when the plugin log is off, since their only
        // result is a log line.
        if (!PluginLog.isEnabled()) {
            return;
        }
        for (String name : OPTIONAL_CLASSES) {
            boolean found;
            try {
                // Loads and initializes the class by name; a missing class throws
                // ClassNotFoundException, which marks it missing.
                Class.forName(name);
                found = true;
            } catch (ClassNotFoundException e) {
                found = false;
            }
            PluginLog.d("[FlutterTencentMap] SDK detect: " + name + (found ? " available" : " missing"));
        }
    }
}
