/*
 * putIntoIntent stores a payload in the static pendingObjects map under a fresh random UUID and
 * writes only that key as the "i_uuid_b_c" extra. takeFromIntent reads the key back and removes
 * the entry.
 */
package unnamed;

import android.content.Intent;

import java.io.Serializable;
import java.util.HashMap;
import java.util.UUID;

/**
 * Passes objects between components by keeping them in memory and putting only a UUID key into the intent.
 */
public abstract class PendingIntents {
    public static final HashMap pendingObjects = new HashMap();
    public static final HashMap registry = new HashMap();

    public static IntentPayload takeFromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }
        Serializable serializableExtra = intent.getSerializableExtra("i_uuid_b_c");
        if (serializableExtra instanceof UUID) {
            // remove both returns and drops the entry, so a second call with the same intent gives
            // null.
            return (IntentPayload) pendingObjects.remove(serializableExtra);
        }
        return null;
    }

    public static void putIntoIntent(IntentPayload payload, Intent intent) {
        // A null payload leaves the intent untouched, so takeFromIntent later returns null for it.
        if (payload != null) {
            UUID key = UUID.randomUUID();
            pendingObjects.put(key, payload);
            intent.putExtra("i_uuid_b_c", key);
        }
    }
}
