/*
 * Value type naming a Dart function inside a bundle. equals and hashCode use only bundlePath and
 * functionName and ignore libraryName, so two entrypoints that differ only in library are equal.
 * The hash is functionName.hashCode() + 31 * bundlePath.hashCode(). Either field being null makes
 * equals or hashCode throw NullPointerException.
 */
package unnamed;

/**
 * Identifies a Dart entrypoint by bundle path and function name.
 */
public final class DartEntrypoint {
    public final String bundlePath;
    public final String libraryName;
    public final String functionName;

    /**
     * Leaves libraryName null.
     */
    public DartEntrypoint(String bundlePath, String functionName) {
        this.bundlePath = bundlePath;
        this.libraryName = null;
        this.functionName = functionName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DartEntrypoint.class != obj.getClass()) {
            return false;
        }
        DartEntrypoint dartEntrypoint = (DartEntrypoint) obj;
        if (this.bundlePath.equals(dartEntrypoint.bundlePath)) {
            return this.functionName.equals(dartEntrypoint.functionName);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.functionName.hashCode() + this.bundlePath.hashCode() * 31;
    }

    /**
     * libraryName is not part of the text.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DartEntrypoint( bundle path: ");
        sb.append(this.bundlePath);
        sb.append(", function: ");
        return CodecRegistry.appendToString(sb, this.functionName, " )");
    }

    public DartEntrypoint(String bundlePath, String libraryName, String functionName) {
        this.bundlePath = bundlePath;
        this.libraryName = libraryName;
        this.functionName = functionName;
    }
}
