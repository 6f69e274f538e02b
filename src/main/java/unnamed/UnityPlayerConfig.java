package unnamed;

/**
 * Settings handed to a player or queue on creation; kind says which.
 */
public class UnityPlayerConfig {
    public UnityPlayerConfig(int kind) {
    }
}
