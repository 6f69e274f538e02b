package unnamed;

/**
 * When a scheduled task is run again; standard is the one used unless told otherwise.
 */
public final class RetryStrategy {
    public static final RetryStrategy standard = new RetryStrategy();
}
