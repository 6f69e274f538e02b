/*
 * Field encoder singleton that prepares five tagged field annotations once at class load and
 * rejects every value it is asked to encode.
 */
package unnamed;

public final class EventSchemaEncoder5 implements FieldEncoder {
    public static final EventSchemaEncoder5 INSTANCE = new EventSchemaEncoder5();

    static {
        // Builds the annotated field tags 1 to 5; the results are not kept
        AnnotationHelper.build(AnnotationHelper.annotate(ProtoField.class, new ProtoFieldImpl(1, NumberEncoding.DEFAULT)));
        AnnotationHelper.build(AnnotationHelper.annotate(ProtoField.class, new ProtoFieldImpl(2, NumberEncoding.DEFAULT)));
        AnnotationHelper.build(AnnotationHelper.annotate(ProtoField.class, new ProtoFieldImpl(3, NumberEncoding.DEFAULT)));
        AnnotationHelper.build(AnnotationHelper.annotate(ProtoField.class, new ProtoFieldImpl(4, NumberEncoding.DEFAULT)));
        AnnotationHelper.build(AnnotationHelper.annotate(ProtoField.class, new ProtoFieldImpl(5, NumberEncoding.DEFAULT)));
    }

    @Override // unnamed.FieldEncoder
    public final void encode(Object value, Object context) {
        // Encoding always ends by throwing whatever ErrorFactory.create builds from the value, so
        // nothing is written and context is never read.
        throw ErrorFactory.create(value);
    }
}
