/*
 * Message holding a uuid, a done flag, an optional error, optional state changes and unknown
 * fields as a ByteBlock. The fields are final. Equality and hashing cover all five parts, and the
 * hash is cached in cachedHashCode after it is first computed. toString always shows uuid and
 * done, and it shows error and state changes only when they are set.
 */
package unnamed;

import java.util.ArrayList;

public final class UpdateStateChangesStreamArg extends ProtoMessage {
    /**
     * One shared adapter for the class, set to length-delimited encoding and proto3 syntax; every
     * instance passes it to the base class.
     */
    public static final UpdateStateChangesStreamArgAdapter ADAPTER = new UpdateStateChangesStreamArgAdapter(FieldEncoding.LENGTH_DELIMITED, ClassRefs.of(UpdateStateChangesStreamArg.class), ProtoSyntax.PROTO_3, null);
    public final String uuid;
    public final ProtoError error;
    public final UpdateStateChanges updateStateChanges;
    public final boolean done;

    /**
     * Unknown fields are always ByteBlock.EMPTY through this constructor, and bit 1 of mask is not
     * read.
     */
    public UpdateStateChangesStreamArg(String uuid, ProtoError protoError, UpdateStateChanges stateChanges, int mask) {
        // Bit 2 set makes done false, bit 4 drops the error, bit 8 drops the state changes. For
        // example, mask = 6 gives done false, error null, state changes kept.
        this(uuid, (mask & 2) == 0, (mask & 4) != 0 ? null : protoError, (mask & 8) != 0 ? null : stateChanges, ByteBlock.EMPTY);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UpdateStateChangesStreamArg)) {
            return false;
        }
        // Unknown fields take part in equality, so messages with equal declared fields but
        // different unknown bytes are not equal.
        ByteBlock fields = unknownFields();
        UpdateStateChangesStreamArg other = (UpdateStateChangesStreamArg) obj;
        return ObjectUtils.objectsEqual(fields, other.unknownFields()) && ObjectUtils.objectsEqual(this.uuid, other.uuid) && this.done == other.done && ObjectUtils.objectsEqual(this.error, other.error) && ObjectUtils.objectsEqual(this.updateStateChanges, other.updateStateChanges);
    }

    @Override
    public final int hashCode() {
        // the hash is computed once and cached in the message
        int hash = this.cachedHashCode;
        // Zero means not yet computed, so a message whose real hash is zero recomputes it on each
        // call, with the same result.
        if (hash == 0) {
            // Each part folds in as running * 37 + partHash, starting from the unknown-fields
            // hash, and a null part adds 0.
            int unknownHash = unknownFields().hashCode() * 37;
            String uuid = this.uuid;
            int uuidHash = (uuid != null ? uuid.hashCode() : 0) + unknownHash;
            int doneHash = CodecRegistry.mixBoolean(uuidHash * 37, 37, this.done);
            ProtoError protoError = this.error;
            int errorHash = (doneHash + (protoError != null ? protoError.hashCode() : 0)) * 37;
            UpdateStateChanges stateChanges = this.updateStateChanges;
            hash = errorHash + (stateChanges != null ? stateChanges.hashCode() : 0);
            this.cachedHashCode = hash;
        }
        return hash;
    }

    @Override
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        // Only uuid is escaped, and error and state changes are listed only when non-null.
        arrayList.add("uuid=".concat(StringEscapes.escapeSpecialChars(this.uuid)));
        arrayList.add("done=" + this.done);
        ProtoError protoError = this.error;
        if (protoError != null) {
            arrayList.add("error=" + protoError);
        }
        UpdateStateChanges stateChanges = this.updateStateChanges;
        if (stateChanges != null) {
            arrayList.add("updateStateChanges=" + stateChanges);
        }
        // Parts are joined with ", " inside "ProtoUpdateStateChangesStreamArg{" and "}".
        return CollectionHelpers.joinToString(arrayList, ", ", "ProtoUpdateStateChangesStreamArg{", "}", null, 56);
    }

    /**
     * Canonical constructor: done, error and state changes are stored as given, and error and
     * state changes may be null.
     */
    public UpdateStateChangesStreamArg(String uuid, boolean done, ProtoError protoError, UpdateStateChanges stateChanges, ByteBlock unknownFields) {
        super(ADAPTER, unknownFields);
        // A null uuid or unknownFields throws here.
        uuid.getClass();
        unknownFields.getClass();
        this.uuid = uuid;
        this.done = done;
        this.error = protoError;
        this.updateStateChanges = stateChanges;
    }
}
