package unnamed;

public enum CaptureType {
    METERING_REPEATING
}
