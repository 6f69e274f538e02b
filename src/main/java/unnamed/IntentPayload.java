package unnamed;

/**
 * An object handed between components through PendingIntents, kept in memory under a key.
 */
public interface IntentPayload {
}
