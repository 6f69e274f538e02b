package unnamed;

import java.util.WeakHashMap;

/**
 * State kept per view, dropped with the view.
 */
public abstract class ViewStates {
    public static final WeakHashMap registry = new WeakHashMap();
}
