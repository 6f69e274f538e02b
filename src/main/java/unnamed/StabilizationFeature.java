/*
 * Decides whether a camera supports a requested stabilization mode by reading the matching flag
 * from the camera info, and reports itself as the VIDEO_STABILIZATION feature.
 */
package unnamed;

/**
 * Video stabilization: PREVIEW stabilizes the preview stream, ON the recorded video.
 */
public final class StabilizationFeature extends GroupFeature {
    public final StabilizationMode mode;

    public StabilizationFeature(StabilizationMode mode) {
        this.mode = mode;
    }

    @Override
    public FeatureType getType() {
        return FeatureType.VIDEO_STABILIZATION;
    }

    @Override
    public boolean isSupported(CameraInfoSource camera, FeatureGroupRequest request) {
        switch (mode) {
            case PREVIEW:
                return camera.previewStabilizationSupported;
            case ON:
                return camera.videoStabilizationSupported;
            // OFF, the remaining mode, reaches here; turning stabilization off needs no camera
            // support, so it is accepted.
            default:
                return true;
        }
    }

    @Override
    public String toString() {
        return "Stabilization(" + mode + ")";
    }
}
