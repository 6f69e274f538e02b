package unnamed;

/**
 * The protocol buffer adapter of UpdateStateChangesStreamArg: its wire layout, message class,
 * syntax and the value it takes when absent. Nothing reads them, so they are not kept.
 */
public final class UpdateStateChangesStreamArgAdapter {
    public UpdateStateChangesStreamArgAdapter(FieldEncoding fieldEncoding, ClassRef type, ProtoSyntax syntax, Object identity) {
    }
}
