package unnamed;

/**
 * One image taken from a frame source; close releases its buffer back to the source.
 */
public interface FrameImage {
    FrameInfo getInfo();

    void close();
}
