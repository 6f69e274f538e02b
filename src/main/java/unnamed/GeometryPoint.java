package unnamed;

/**
 * A point of a viewport's geometry.
 */
public interface GeometryPoint {
}
