package unnamed;

/**
 * An iterator that is told when an entry is removed, so it can step past it.
 */
public abstract class bi1 {
    public abstract void a(zh1 removed);
}
