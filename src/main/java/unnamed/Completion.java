package unnamed;

/**
 * The continuation a suspend frame resumes when its function completes.
 */
public interface Completion extends Continuation {
}
