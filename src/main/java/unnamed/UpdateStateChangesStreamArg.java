package unnamed;

import java.util.ArrayList;

public final class UpdateStateChangesStreamArg extends ProtoMessage {
    public static final UpdateStateChangesStreamArgAdapter ADAPTER = new UpdateStateChangesStreamArgAdapter(FieldEncoding.LENGTH_DELIMITED, ClassRefs.of(UpdateStateChangesStreamArg.class), ProtoSyntax.PROTO_3, null);
    public final String uuid;
    public final ProtoError error;
    public final UpdateStateChanges updateStateChanges;
    public final boolean done;

    public UpdateStateChangesStreamArg(String str, ProtoError protoError, UpdateStateChanges stateChanges, int i) {
        // Bit 2 set makes done false, bit 4 drops the error, bit 8 drops the state changes. For
        // example, i = 6 gives done false, error null, state changes kept.
        this(str, (i & 2) == 0, (i & 4) != 0 ? null : protoError, (i & 8) != 0 ? null : stateChanges, ByteBlock.EMPTY);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof UpdateStateChangesStreamArg)) {
            return false;
        }
        ByteBlock fields = unknownFields();
        UpdateStateChangesStreamArg other = (UpdateStateChangesStreamArg) obj;
        // Unknown fields take part in equality, so messages differing only in unknown bytes are
        // not equal.
        return ObjectUtils.objectsEqual(fields, other.unknownFields()) && ObjectUtils.objectsEqual(this.uuid, other.uuid) && this.done == other.done && ObjectUtils.objectsEqual(this.error, other.error) && ObjectUtils.objectsEqual(this.updateStateChanges, other.updateStateChanges);
    }

    @Override
    public final int hashCode() {
        // the hash is computed once and cached in the message
        int i = this.cachedHashCode;
        // Zero means not yet computed, so a hash that really is zero is recomputed on every call.
        if (i == 0) {
            // Fields fold in with multiplier 37 in a fixed order; reordering changes every hash
            // value.
            int iHashCode = unknownFields().hashCode() * 37;
            String str = this.uuid;
            int iHashCode2 = (str != null ? str.hashCode() : 0) + iHashCode;
            int i2 = CodecRegistry.mixBoolean(iHashCode2 * 37, 37, this.done);
            ProtoError protoError = this.error;
            int iHashCode3 = (i2 + (protoError != null ? protoError.hashCode() : 0)) * 37;
            UpdateStateChanges stateChanges = this.updateStateChanges;
            i = iHashCode3 + (stateChanges != null ? stateChanges.hashCode() : 0);
            this.cachedHashCode = i;
        }
        return i;
    }

    @Override
    public final String toString() {
        ArrayList arrayList = new ArrayList();
        // The uuid is always printed; error and state changes only when present.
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
        return CollectionHelpers.joinToString(arrayList, ", ", "ProtoUpdateStateChangesStreamArg{", "}", null, 56);
    }

    public UpdateStateChangesStreamArg(String str, boolean z, ProtoError protoError, UpdateStateChanges stateChanges, ByteBlock unknownFields) {
        super(ADAPTER, unknownFields);
        // A null uuid or unknownFields throws here.
        str.getClass();
        unknownFields.getClass();
        this.uuid = str;
        this.done = z;
        this.error = protoError;
        this.updateStateChanges = stateChanges;
    }
}
