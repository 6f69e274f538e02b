/*
 * Log severities, each carrying an integer level; INFO and APPLICATION both map to 1.
 */
package unnamed;

public enum LogLevel {
    VERBOSE(-1),
    DEBUG(0),
    INFO(1),
    APPLICATION(1),
    WARNING(2),
    ERROR(3);

    int levelInt;

    private LogLevel(int levelInt)  {
        this.levelInt = levelInt;
    }
}
