package unnamed;

/**
 * A camera stream use case, by its camera2 value.
 */
public final class yq1 {
    public final long value;

    public yq1(long value) {
        this.value = value;
    }
}
