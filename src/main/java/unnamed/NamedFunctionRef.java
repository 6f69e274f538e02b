package unnamed;

/**
 * A reference to a named method. Nothing reads its arity, owner, name, JVM signature or flags, so
 * they are not kept.
 */
public abstract class NamedFunctionRef {
    public NamedFunctionRef(int arity, Class owner, String name, String signature, int flags) {
    }
}
