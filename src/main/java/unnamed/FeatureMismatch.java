package unnamed;

/**
 * A feature that the bound use cases cannot carry, and the use case it needs.
 */
public final class FeatureMismatch {
    public final String requiredUseCase;
    public final GroupFeature feature;

    public FeatureMismatch(String requiredUseCase, GroupFeature feature) {
        this.requiredUseCase = requiredUseCase;
        this.feature = feature;
    }
}
