package com.tencent.map.flutter_tencent_map;

import unnamed.Lifecycle;

/**
 * The plugin's implementation returns null while no activity is attached.
 */
@FunctionalInterface
public interface LifecycleProvider {
    Lifecycle getLifecycle();
}
