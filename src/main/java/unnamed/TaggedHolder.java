package unnamed;

/**
 * Holds a chain of elements under a tag, and the object it acts for (e.g. the toolbar whose menu
 * item clicks it hears).
 */
public final class TaggedHolder implements ItemClickListener {
    public final ChainElement[] elements;
    public final int tag;
    public Object target;

    public TaggedHolder(ChainElement[] elements, int tag) {
        this.elements = elements;
        this.tag = tag;
    }
}
