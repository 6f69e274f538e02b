package unnamed;

/**
 * The camera device a capture session belongs to.
 */
public interface CameraDeviceWrapper {
}
