package unnamed;

import java.util.List;
import java.util.Set;

/**
 * A request for a group of camera features: the ones required, and the use cases to bind.
 */
public final class FeatureGroupRequest {
    public final Set requiredFeatures;
    public final List useCases;

    public FeatureGroupRequest(Set requiredFeatures, List useCases) {
        this.requiredFeatures = requiredFeatures;
        this.useCases = useCases;
    }
}
