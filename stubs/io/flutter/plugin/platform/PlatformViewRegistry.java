// Stand-in for the Flutter embedding's PlatformViewRegistry.
package io.flutter.plugin.platform;

import java.util.HashMap;
import java.util.Map;

import unnamed.PlatformViewFactory;

public class PlatformViewRegistry {
    final Map<String, PlatformViewFactory> factories = new HashMap<>();

    public boolean registerViewFactory(String viewTypeId, PlatformViewFactory factory) {
        return factories.putIfAbsent(viewTypeId, factory) == null;
    }
}
