package unnamed;

/**
 * Shared singleton field encoder; encode always throws.
 */
public final class EventSchemaEncoder2 implements FieldEncoder {
    public static final EventSchemaEncoder2 INSTANCE = new EventSchemaEncoder2();

    static {
        // Builds the annotated field tags 1 and 2; the results are not kept
        AnnotationHelper.build(AnnotationHelper.annotate(ProtoField.class, new ProtoFieldImpl(1, NumberEncoding.DEFAULT)));
        AnnotationHelper.build(AnnotationHelper.annotate(ProtoField.class, new ProtoFieldImpl(2, NumberEncoding.DEFAULT)));
    }

    @Override // unnamed.FieldEncoder
    public final void encode(Object value, Object context) {
        // Always throws the error ErrorFactory builds from value; context is ignored.
        throw ErrorFactory.create(value);
    }
}
