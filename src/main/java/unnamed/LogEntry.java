/*
 * An immutable record of one log line; message, category, level and timestamp are all fixed at
 * construction.
 */
package unnamed;

/**
 * One line of a device's log.
 */
public final class LogEntry {
    public final String message;
    public final LogCategory category;
    public final LogLevel level;
    public final long timestamp;

    public LogEntry(String message, LogCategory category, LogLevel level, long timestamp) {
        this.message = message;
        this.category = category;
        this.level = level;
        this.timestamp = timestamp;
    }
}
