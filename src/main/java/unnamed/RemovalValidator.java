package unnamed;

import java.util.Collection;
import java.util.Set;

/**
 * Vets a camera removal: it must leave at least one camera available.
 */
public class RemovalValidator {
    /**
     * True when removing the identified cameras would leave none of the given camera ids.
     */
    public boolean blocksRemoval(Object cameras, Set removed) {
        Collection ids = (Collection) cameras;
        if (ids.isEmpty()) {
            return false;
        }
        int left = ids.size();
        for (Object camera : removed) {
            if (ids.contains(((CameraIdentifier) camera).getId())) {
                left--;
            }
        }
        return left <= 0;
    }
}
