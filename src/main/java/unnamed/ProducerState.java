package unnamed;

/**
 * What a producer saves across a suspension.
 */
public interface ProducerState {
}
