package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Throws when a value matches none of the branches written for its type.
 */
public abstract class WhenBranches {
    public static void unexpected() {
        throw new NoWhenBranchMatchedException();
    }
}
