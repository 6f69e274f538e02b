/*
 * Turns the SDK's two camera callbacks into three for the caller: a single will-change at the
 * start of each move, then every change, then the finish.
 */
package com.tencent.map.flutter_tencent_map.compat;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;

/**
 * The SDK reports camera changes and their end only. The start of a move is the first change
 * after the previous move ended.
 */
public final class CameraListenerCompat {

    public interface CameraCallback {
        void onCameraWillChange(CameraPosition position);

        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);
    }

    private CameraListenerCompat() {
    }

    public static void registerCameraListener(TencentMap tencentMap, CameraCallback callback) {
        tencentMap.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {
            // Held per listener, so each map's moves are tracked separately; it is true from the
            // first change of a move until that move's finish.
            private boolean moving = false;

            @Override
            public void onCameraChange(CameraPosition position) {
                // Checked before forwarding, so onCameraWillChange always comes before the first
                // onCameraChange of a move.
                if (!moving) {
                    moving = true;
                    callback.onCameraWillChange(position);
                }
                callback.onCameraChange(position);
            }

            @Override
            public void onCameraChangeFinished(CameraPosition position) {
                // Cleared before forwarding, so the next change after this opens a new move; a
                // finish with no changes before it just leaves the flag false.
                moving = false;
                callback.onCameraChangeFinished(position);
            }
        });
    }
}
