/*
 * Factory that builds a CameraIdentifier from an id and two optional objects.
 */
package unnamed;

public abstract class CameraIdentifiers {
    public static CameraIdentifier create(String id, Object first, Object second) {
        return new CameraIdentifier(id, first, second);
    }
}
