/*
 * Enumerates five kinds of capture use, each told apart by its constant.
 */
package unnamed;

public enum CaptureType {
    IMAGE_CAPTURE,
    PREVIEW,
    IMAGE_ANALYSIS,
    VIDEO_CAPTURE,
    METERING_REPEATING
}
