package unnamed;

/**
 * A camera use case; captureType tells which.
 */
public class CameraUseCase {
    public final CaptureType captureType;

    public CameraUseCase(CaptureType captureType) {
        this.captureType = captureType;
    }
}
