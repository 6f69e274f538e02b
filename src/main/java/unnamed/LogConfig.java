/*
 * Holds the process-wide check mode, which is QUIET until something assigns another.
 */
package unnamed;

public abstract class LogConfig {
    public static CheckMode checkMode = CheckMode.QUIET;
}
