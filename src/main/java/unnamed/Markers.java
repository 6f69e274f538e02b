package unnamed;

public abstract class Markers {
    /** The marker that state cells store in place of null. */
    public static final Marker NULL_VALUE = new NamedMarker("NULL", 3);
}
