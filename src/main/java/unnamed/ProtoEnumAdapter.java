package unnamed;

/**
 * Maps the wire values of a protocol buffer enum to its constants. Nothing reads the type, syntax
 * or identity it is built with, so they are not kept.
 */
public abstract class ProtoEnumAdapter {
    public ProtoEnumAdapter(ClassRef type, ProtoSyntax syntax, ProtoEnumValue identity) {
    }

    /** The constant with this wire value, or null when there is none. */
    public abstract ProtoEnumValue getFeatureByIndex(int value);
}
