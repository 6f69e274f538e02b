package unnamed;

/**
 * A camera feature that may be asked for in a feature group.
 */
public abstract class GroupFeature {
    public abstract FeatureType getType();

    /**
     * Whether the camera supports this feature on its own, for the request's use cases.
     */
    public abstract boolean isSupported(CameraInfoSource camera, FeatureGroupRequest request);
}
