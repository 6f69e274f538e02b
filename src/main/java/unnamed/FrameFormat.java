package unnamed;

/**
 * Text form of a frame number.
 */
public abstract class FrameFormat {
    public static String format(long frameNumber) {
        return "FrameNumber(value=" + frameNumber + ")";
    }
}
