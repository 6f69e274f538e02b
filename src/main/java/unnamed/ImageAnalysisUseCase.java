/*
 * A camera use case tagged with the image-analysis capture type.
 */
package unnamed;

public class ImageAnalysisUseCase extends CameraUseCase {
    public ImageAnalysisUseCase() {
        super(CaptureType.IMAGE_ANALYSIS);
    }
}
