package unnamed;

/**
 * The protobuf runtime's registry of message schemas.
 */
public final class SchemaRegistry {
    public static final SchemaRegistry INSTANCE = new SchemaRegistry();
}
