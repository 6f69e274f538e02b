package unnamed;

/**
 * Base of a generated protocol buffer message: the bytes of fields this version does not know,
 * and the hash once computed (0 until then). Nothing reads the adapter, so it is not kept.
 */
public abstract class ProtoMessage {
    public final transient ByteBlock unknownFields;
    public transient int cachedHashCode;

    public ProtoMessage(Object adapter, ByteBlock unknownFields) {
        this.unknownFields = unknownFields;
    }

    public final ByteBlock unknownFields() {
        return unknownFields;
    }
}
