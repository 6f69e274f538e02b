package unnamed;

/**
 * The protocol buffer language version a message was declared in.
 */
public enum ProtoSyntax {
    PROTO_2,
    PROTO_3
}
