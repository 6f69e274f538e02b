/*
 * Value key for a camera: equality and hash cover the id and both optional objects, while toString
 * shows only the id.
 */
package unnamed;

import java.util.Objects;

/**
 * Names a camera: its id, plus the optional objects it was created with.
 */
public final class CameraIdentifier {
    public final String id;
    public final Object first;
    public final Object second;

    public CameraIdentifier(String id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CameraIdentifier)) {
            return false;
        }
        CameraIdentifier that = (CameraIdentifier) other;
        // id must be non-null, since equals calls it directly; first and second may be null.
        return id.equals(that.id) && Objects.equals(first, that.first) && Objects.equals(second, that.second);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal identifiers hash alike.
        return Objects.hash(id, first, second);
    }

    @Override
    public String toString() {
        return "CameraIdentifier(" + id + ")";
    }
}
