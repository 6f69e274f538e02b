package unnamed;

public abstract class Parallelism {
    /** The IO dispatcher's thread limit: 64, or the processor count when that is larger. */
    public static final int MAX_PARALLELISM = Math.max(64, Runtime.getRuntime().availableProcessors());
}
