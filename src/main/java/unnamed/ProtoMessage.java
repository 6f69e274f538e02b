package unnamed;

/**
 * Base of a generated protocol buffer message: its adapter, the bytes of fields this version
 * does not know, and the hash once computed (0 until then).
 */
public abstract class ProtoMessage {
    public final transient Object adapter;
    public final transient ByteBlock unknownFields;
    public transient int cachedHashCode;

    public ProtoMessage(Object adapter, ByteBlock unknownFields) {
        this.adapter = adapter;
        this.unknownFields = unknownFields;
    }

    public final ByteBlock unknownFields() {
        return unknownFields;
    }
}
