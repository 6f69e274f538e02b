package unnamed;

/**
 * One batch of state changes in a stream.
 */
public class UpdateStateChanges {
}
