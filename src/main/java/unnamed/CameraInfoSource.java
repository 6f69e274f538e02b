package unnamed;

/**
 * What a camera supports.
 */
public class CameraInfoSource {
    public boolean previewStabilizationSupported;
    public boolean videoStabilizationSupported;
    /** The most use cases the camera can stream at once. */
    public int maxUseCases = 3;
}
