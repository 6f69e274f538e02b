package unnamed;

/**
 * A reference to a class; two references are equal when they name the same class.
 */
public final class ClassRef {
    public final Class jClass;

    public ClassRef(Class jClass) {
        this.jClass = jClass;
    }

    public String simpleName() {
        return jClass.getSimpleName();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassRef && ((ClassRef) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public String toString() {
        return jClass.toString();
    }
}
