/*
 * Carries a field's tag number and codec options as an annotation instance built at runtime,
 * reporting FieldTag as its type.
 */
package unnamed;

import java.lang.annotation.Annotation;

/**
 * Field tag entry, also used itself as a property key.
 */
public final class FieldTag implements Annotation {
    public final int tag;
    public final CodecOptions options;

    public FieldTag(int tag, CodecOptions options) {
        this.tag = tag;
        this.options = options;
    }

    @Override
    public Class annotationType() {
        return FieldTag.class;
    }

    /**
     * Equality is identity, since equals and hashCode aren't overridden.
     */
    @Override
    public String toString() {
        return "FieldTag(tag=" + this.tag + ", options=" + this.options + ")";
    }
}
