package unnamed;

/**
 * The group of features resolved as supported. Nothing reads the features, so they are not kept.
 */
public final class ResolvedGroup implements GroupResolution {
    public ResolvedGroup(Object features) {
    }
}
