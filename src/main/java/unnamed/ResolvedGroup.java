package unnamed;

/**
 * The group of features resolved as supported.
 */
public final class ResolvedGroup implements GroupResolution {
    public final Object features;

    public ResolvedGroup(Object features) {
        this.features = features;
    }
}
