/*
 * Holds two named marker constants and a helper that wraps a value in an AtomicStateCell, storing
 * Markers.NULL_VALUE in place of null.
 */
package unnamed;

public abstract class FutureStates {
    public static final NamedMarker PENDING_STATE = new NamedMarker("PENDING",3);
    public static final NamedMarker NONE_STATE = new NamedMarker("NONE",3);

    public static final AtomicStateCell wrapNullable(Object value) {
        return new AtomicStateCell(value == null ? Markers.NULL_VALUE : value);
    }
}
