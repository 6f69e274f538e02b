/*
 * Lets map views fetch the host Lifecycle on demand instead of holding a fixed one.
 */
package com.tencent.map.flutter_tencent_map;

import androidx.lifecycle.Lifecycle;

@FunctionalInterface
public interface LifecycleProvider {
    Lifecycle getLifecycle();
}
