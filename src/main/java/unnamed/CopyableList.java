package unnamed;

/**
 * A list that can hand out a mutable copy with room for at least the given capacity.
 */
public interface CopyableList {
    CopyableList mutableCopyWithCapacity(int capacity);
}
