package unnamed;

/**
 * The activity binding that a plugin receives when it is attached to an activity.
 */
public interface z2 extends ActivityPluginBinding {
}
