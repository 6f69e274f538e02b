/*
 * Carries a field's numeric tag and encoding options as an Annotation instance, so a property map
 * keyed by annotation class can hold it as a value.
 */
package unnamed;

import java.lang.annotation.Annotation;

/**
 * Field tag entry filed under SmallComponentType.
 */
public final class SmallFieldTag implements Annotation {
    public final int tag;
    public final SmallCodecOptions options;

    public SmallFieldTag(int tag, SmallCodecOptions options) {
        this.tag = tag;
        this.options = options;
    }

    @Override
    public Class annotationType() {
        // Reports its own class as the annotation type.
        return SmallFieldTag.class;
    }

    @Override
    public String toString() {
        return "SmallFieldTag(tag=" + this.tag + ", options=" + this.options + ")";
    }
}
