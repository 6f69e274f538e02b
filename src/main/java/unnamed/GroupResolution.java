package unnamed;

/**
 * The outcome of resolving a camera feature group.
 */
public interface GroupResolution {
}
