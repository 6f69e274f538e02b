/*
 * Holds the configuration option key under which a target's name is stored.
 */
package unnamed;

public abstract class TargetOptions {
    public static final String TARGET_NAME = "camerax.core.target.name";
}
