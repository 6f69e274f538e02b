package unnamed;

/**
 * Maps a payload to a payload.
 */
public interface PayloadTransformer {
    Payload transform(Payload payload);
}
