/*
 * Two opacity values; opaque has ordinal 0 and transparent 1.
 */
package unnamed;

public enum SurfaceOpacity {
    opaque,
    transparent
}
