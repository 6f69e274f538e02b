package unnamed;

/**
 * The player mode an audio source is prepared for.
 */
public enum ro1 {
    MEDIA_PLAYER,
    LOW_LATENCY
}
