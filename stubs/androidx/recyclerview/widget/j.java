// Stand-in for RecyclerView's layout manager (renamed j).
package androidx.recyclerview.widget;

public class j {
    /** True while the RecyclerView computes a layout or scrolls. */
    public boolean inLayoutOrScroll;

    /** Throws with the message while a layout or scroll is in progress. */
    public void a(String message) {
        if (inLayoutOrScroll) {
            throw new IllegalStateException(message);
        }
    }
}
