package unnamed;

/**
 * A feature that the bound use cases cannot carry, and the use case it needs.
 */
public final class FeatureMismatch {
    public FeatureMismatch(String requiredUseCase, GroupFeature feature) {
    }
}
