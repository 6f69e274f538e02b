package unnamed;

import java.util.WeakHashMap;

/**
 * Per-view objects, dropped with their views.
 */
public abstract class ViewCache {
    public static final WeakHashMap tags = new WeakHashMap();
}
