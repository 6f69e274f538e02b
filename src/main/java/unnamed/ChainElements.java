package unnamed;

/**
 * The chain elements every holder starts from.
 */
public abstract class ChainElements {
    public static final ChainElement defaultElement = new ChainElement() {
        @Override
        public String toString() {
            return "default";
        }
    };
}
