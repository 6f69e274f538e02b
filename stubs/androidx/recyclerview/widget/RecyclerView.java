// Stand-in for androidx RecyclerView, with the renamed fields that the fast scroller uses; it lays out nothing.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    /** Item decorations. */
    public final ArrayList p = new ArrayList();
    /** Layout manager. */
    public j o;
    /** Item touch listeners. */
    public final ArrayList q = new ArrayList();
    /** The touch listener that intercepts the current gesture. */
    public Object r;
    /** Scroll listeners, created on first use. */
    public ArrayList f1;

    public RecyclerView(Context context) {
        super(context);
    }

    /** Marks the item decoration insets dirty; nothing is laid out here. */
    public void l() {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }
}
