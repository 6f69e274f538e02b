package unnamed;

/**
 * The protocol buffer adapter of UpdateStateChangesStreamArg: its wire layout, message class,
 * syntax and the value it takes when absent.
 */
public final class UpdateStateChangesStreamArgAdapter {
    public final FieldEncoding fieldEncoding;
    public final ClassRef type;
    public final ProtoSyntax syntax;
    public final Object identity;

    public UpdateStateChangesStreamArgAdapter(FieldEncoding fieldEncoding, ClassRef type, ProtoSyntax syntax, Object identity) {
        this.fieldEncoding = fieldEncoding;
        this.type = type;
        this.syntax = syntax;
        this.identity = identity;
    }
}
