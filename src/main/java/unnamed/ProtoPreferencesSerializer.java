/*
 * Passes the given empty value to MessageBuilder with no added behavior.
 */
package unnamed;

public final class ProtoPreferencesSerializer extends MessageBuilder {
    public ProtoPreferencesSerializer(androidx.datastore.preferences.protobuf.d emptyValue) {
        super(emptyValue);
    }
}
