package unnamed;

/**
 * The error that a state-changes stream reports.
 */
public class ProtoError {
}
