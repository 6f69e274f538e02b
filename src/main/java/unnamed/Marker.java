package unnamed;

/**
 * A marker value that stands for a state rather than holding data.
 */
public interface Marker {
}
