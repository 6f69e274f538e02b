/*
 * Carries a field's tag number and number encoding as a runtime annotation value, with a readable
 * toString that shows both.
 */
package unnamed;

import java.lang.annotation.Annotation;

/**
 * Field tag entry filed under ProtoField.
 */
public final class ProtoFieldImpl implements Annotation {
    public final int tag;
    public final NumberEncoding options;

    public ProtoFieldImpl(int tag, NumberEncoding options) {
        this.tag = tag;
        this.options = options;
    }

    @Override
    public Class annotationType() {
        // Reports this class itself, not ProtoField, as its annotation type.
        return ProtoFieldImpl.class;
    }

    @Override
    public String toString() {
        return "ProtoFieldImpl(tag=" + this.tag + ", options=" + this.options + ")";
    }
}
