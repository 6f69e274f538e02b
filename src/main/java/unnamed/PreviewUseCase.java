/*
 * A camera use case that is always built for the preview capture type.
 */
package unnamed;

public class PreviewUseCase extends CameraUseCase {
    public PreviewUseCase() {
        super(CaptureType.PREVIEW);
    }
}
