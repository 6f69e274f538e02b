/*
 * Value key pairing a class with a boolean; two keys are equal only when both the class and the
 * flag match.
 */
package unnamed;

public final class ClassFlagKey {
    public final Class clazz;
    public final boolean flag;

    public ClassFlagKey(Class clazz, boolean flag) {
        this.clazz = clazz;
        this.flag = flag;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ClassFlagKey) {
            ClassFlagKey classFlagKey = (ClassFlagKey) obj;
            return classFlagKey.clazz.equals(this.clazz) && classFlagKey.flag == this.flag;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The class hash is XORed with 1000003 and multiplied by it, then XORed with the flag's
        // Boolean hash (1231 for true, 1237 for false), so one class yields two different hashes.
        return ((this.clazz.hashCode() ^ 1000003) * 1000003) ^ Boolean.valueOf(this.flag).hashCode();
    }
}
