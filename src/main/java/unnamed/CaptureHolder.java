package unnamed;

/**
 * Holds the queue of settled frames that an image listener fills.
 */
public class CaptureHolder {
    public final CaptureState frameQueue;

    public CaptureHolder(CaptureState frameQueue) {
        this.frameQueue = frameQueue;
    }
}
