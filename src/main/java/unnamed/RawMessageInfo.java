package unnamed;

/**
 * The raw schema of a lite protobuf message: its default instance, the encoded field info and
 * the objects (field names, nested types) that the info refers to.
 */
public final class RawMessageInfo {
    public RawMessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
    }
}
