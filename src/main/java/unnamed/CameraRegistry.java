package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The repository of the cameras in use, kept in step with the camera list.
 */
public class CameraRegistry implements CameraListListener {
    private List cameras = new ArrayList();

    @Override
    public void onCamerasUpdated(List cameraIds) {
        this.cameras = new ArrayList(cameraIds);
    }

    public List getCameras() {
        return new ArrayList(cameras);
    }
}
