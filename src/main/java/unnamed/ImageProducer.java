package unnamed;

/**
 * A source of camera images.
 */
public interface ImageProducer {
}
