package unnamed;

import java.util.List;

/**
 * Hears the new list of camera ids.
 */
public interface CameraListListener {
    void onCamerasUpdated(List cameraIds);
}
