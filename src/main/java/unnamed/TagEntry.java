/*
 * Carries a tag number and TagOptions as an Annotation so a property map keyed by annotation class
 * can hold it; toString shows both values.
 */
package unnamed;

import java.lang.annotation.Annotation;

/**
 * Field tag entry filed under FieldTag or Status.
 */
public final class TagEntry implements Annotation {
    public final int tag;
    public final TagOptions options;

    public TagEntry(int tag, TagOptions options) {
        this.tag = tag;
        this.options = options;
    }

    @Override
    public Class annotationType() {
        // Reports its own class as the annotation type.
        return TagEntry.class;
    }

    @Override
    public String toString() {
        return "TagEntry(tag=" + this.tag + ", options=" + this.options + ")";
    }
}
