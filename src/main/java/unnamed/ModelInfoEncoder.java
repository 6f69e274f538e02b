/*
 * Encodes a ModelInfo into an EncoderContext under three named field descriptors, whose properties
 * come from tag maps 1, 2 and 3. encode writes modelType and downloaded from the object, and it
 * always writes null for modelName.
 */
package unnamed;

import java.io.IOException;

public final class ModelInfoEncoder implements ObjectEncoder {
    public static final ModelInfoEncoder INSTANCE = new ModelInfoEncoder();
    public static final FieldDescriptor MODEL_TYPE_KEY;
    public static final FieldDescriptor IS_DOWNLOADED_KEY;
    public static final FieldDescriptor MODEL_NAME_KEY;

    static {
        // Each descriptor pairs the field name with the properties of its tag number, such as 1
        // for modelType. The order of the add calls in encode follows these tags.
        MODEL_TYPE_KEY = new FieldDescriptor("modelType", CodecRegistry.toProperties(CodecRegistry.tagMap(ComponentType.class, new CodecEntry(1, CodecOptions.DEFAULT))));
        IS_DOWNLOADED_KEY = new FieldDescriptor("isDownloaded", CodecRegistry.toProperties(CodecRegistry.tagMap(ComponentType.class, new CodecEntry(2, CodecOptions.DEFAULT))));
        MODEL_NAME_KEY = new FieldDescriptor("modelName", CodecRegistry.toProperties(CodecRegistry.tagMap(ComponentType.class, new CodecEntry(3, CodecOptions.DEFAULT))));
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Fails with ClassCastException unless value is a ModelInfo and context is an
        // EncoderContext.
        ModelInfo modelInfo = (ModelInfo) value;
        EncoderContext encoderContext = (EncoderContext) context;
        encoderContext.add(MODEL_TYPE_KEY, modelInfo.modelType);
        encoderContext.add(IS_DOWNLOADED_KEY, modelInfo.downloaded);
        // Always null; the cast picks the Object overload of add.
        encoderContext.add(MODEL_NAME_KEY, (Object) null);
    }
}
