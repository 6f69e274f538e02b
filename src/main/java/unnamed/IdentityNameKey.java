/*
 * Builds a map key that matches on object identity plus a name string. Two keys are equal only
 * when both hold the very same identity object and equal names.
 */
package unnamed;

public final class IdentityNameKey {
    public final Object identity;
    public final String name;

    public IdentityNameKey(Object identity, String name) {
        this.identity = identity;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentityNameKey)) {
            return false;
        }
        IdentityNameKey other = (IdentityNameKey) obj;
        // Uses reference comparison for identity, so equal but distinct objects give different
        // keys. A null name throws NullPointerException here and in hashCode.
        if (this.identity != other.identity || !this.name.equals(other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses System.identityHashCode, which fits the reference check in equals.
        return this.name.hashCode() + (System.identityHashCode(this.identity) * 31);
    }
}
