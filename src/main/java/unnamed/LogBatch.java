package unnamed;

/**
 * A batch of log events sent in one request.
 */
public class LogBatch {
}
