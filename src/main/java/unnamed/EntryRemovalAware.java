package unnamed;

/**
 * An iterator that is told when an entry is removed, so it can step past it.
 */
public abstract class EntryRemovalAware {
    public abstract void onRemoved(LinkedEntry removed);
}
