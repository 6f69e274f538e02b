package unnamed;

/**
 * A camera stream use case, by its camera2 value. Nothing reads the value, so it is not kept.
 */
public final class StreamUseCase {
    public StreamUseCase(long value) {
    }
}
