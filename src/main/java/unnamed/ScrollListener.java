package unnamed;

/**
 * The fast scroller's entry in the RecyclerView's scroll listeners.
 */
public final class ScrollListener {
}
