package unnamed;

/**
 * Settings handed to a player or queue on creation; kind says which.
 */
public class UnityPlayerConfig {
    public final int kind;

    public UnityPlayerConfig(int kind) {
        this.kind = kind;
    }
}
