/*
 * The stabilization modes that StabilizationFeature checks against camera support flags.
 */
package unnamed;

public enum StabilizationMode {
    OFF,
    PREVIEW,
    ON
}
