package unnamed;

import java.util.ArrayList;

/**
 * A combination of surface configurations that a camera supports together, in order.
 */
public final class SurfaceCombination {
    public final ArrayList configs = new ArrayList();

    public boolean addSurfaceConfig(Object surfaceConfig) {
        return configs.add(surfaceConfig);
    }
}
