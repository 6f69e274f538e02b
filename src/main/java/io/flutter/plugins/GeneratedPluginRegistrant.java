/*
 * Adds the map plugin to the engine's plugin registry.
 */
package io.flutter.plugins;

import android.util.Log;

import com.tencent.map.flutter_tencent_map.FlutterTencentMapPlugin;

import unnamed.FlutterEngine;

/**
 * Generated file. Registers the app's Flutter plugins with the engine.
 */
public final class GeneratedPluginRegistrant {
    private static final String TAG = "GeneratedPluginRegistrant";

    public static void registerWith(FlutterEngine flutterEngine) {
        // An exception from creating or adding the plugin is logged and swallowed, so startup goes
        // on without the map plugin.
        try {
            flutterEngine.plugins.add(new FlutterTencentMapPlugin());
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin flutter_tencent_map, com.tencent.map.flutter_tencent_map.FlutterTencentMapPlugin", e);
        }
    }
}
