package unnamed;

/**
 * Marker values stored in a dispatched continuation's state.
 */
public abstract class DispatchSymbols {
    // Another thread has claimed the reusable cancellable continuation and is using it.
    public static final Object CLAIMED = new Object() {
        @Override
        public String toString() {
            return "REUSABLE_CLAIMED";
        }
    };
}
