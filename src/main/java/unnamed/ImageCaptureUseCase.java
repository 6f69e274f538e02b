/*
 * A camera use case tagged with the image-capture capture type.
 */
package unnamed;

public class ImageCaptureUseCase extends CameraUseCase {
    public ImageCaptureUseCase() {
        super(CaptureType.IMAGE_CAPTURE);
    }
}
