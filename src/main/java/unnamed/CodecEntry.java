package unnamed;

import java.lang.annotation.Annotation;

/**
 * Field tag entry filed under ComponentType; FieldDescriptor.getProperty hands it out as an Annotation.
 */
public final class CodecEntry implements Annotation {
    public final int tag;
    public final CodecOptions options;

    public CodecEntry(int tag, CodecOptions options) {
        this.tag = tag;
        this.options = options;
    }

    @Override
    public Class annotationType() {
        return CodecEntry.class;
    }

    @Override
    public String toString() {
        return "CodecEntry(tag=" + this.tag + ", options=" + this.options + ")";
    }
}
