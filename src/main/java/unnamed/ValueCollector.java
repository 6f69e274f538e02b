package unnamed;

/**
 * Receives the values of a stream, one at a time.
 */
public interface ValueCollector {
    Object emit(Object value, ResumeHandle continuation);
}
