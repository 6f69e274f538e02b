package unnamed;

/**
 * Told when a frame source has a new image to take.
 */
public interface FrameAvailableListener {
    void onImageAvailable(FrameSource source);
}
