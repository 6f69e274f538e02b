package unnamed;

/**
 * Something whose visibility can be set (View.VISIBLE, INVISIBLE or GONE).
 */
public interface VisibilityTarget {
    void setVisibility(int visibility);
}
