package unnamed;

/**
 * Maps the wire values of a protocol buffer enum to its constants.
 */
public abstract class ProtoEnumAdapter {
    public final ClassRef type;
    public final ProtoSyntax syntax;
    public final ProtoEnumValue identity;

    public ProtoEnumAdapter(ClassRef type, ProtoSyntax syntax, ProtoEnumValue identity) {
        this.type = type;
        this.syntax = syntax;
        this.identity = identity;
    }

    /** The constant with this wire value, or null when there is none. */
    public abstract ProtoEnumValue getFeatureByIndex(int value);
}
