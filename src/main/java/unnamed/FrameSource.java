package unnamed;

/**
 * A source of camera frames, such as an image reader.
 */
public interface FrameSource {
    /** The newest image, dropping older ones, or null when none is ready. */
    FrameImage acquireLatestImage();
}
