package unnamed;

/**
 * Holds the object it acts for (e.g. the toolbar whose menu item clicks it hears). Nothing reads
 * the chain of elements or the tag it is built with, so they are not kept.
 */
public final class TaggedHolder implements ItemClickListener {
    public Object target;

    public TaggedHolder(ChainElement[] elements, int tag) {
    }
}
