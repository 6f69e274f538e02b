package unnamed;

/**
 * Frame info that carries the camera's capture result.
 */
public class CameraFrameInfo implements FrameInfo {
    public final CaptureMetadata metadata;

    public CameraFrameInfo(CaptureMetadata metadata) {
        this.metadata = metadata;
    }
}
