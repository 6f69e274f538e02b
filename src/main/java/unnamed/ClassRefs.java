/*
 * Wraps a Class in a new ClassRef; equal classes give equal references.
 */
package unnamed;

public abstract class ClassRefs {
    public static ClassRef of(Class jClass) {
        return new ClassRef(jClass);
    }
}
