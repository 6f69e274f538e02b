package unnamed;

public interface Defaults2 {
    /**
     * Shared default options, which implementing types inherit as DEFAULT.
     */
    public static final DefaultOptions DEFAULT = DefaultOptions.INSTANCE;
}
