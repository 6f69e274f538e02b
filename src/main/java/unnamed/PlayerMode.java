package unnamed;

/**
 * The player mode an audio source is prepared for.
 */
public enum PlayerMode {
    MEDIA_PLAYER,
    LOW_LATENCY
}
