package unnamed;

import java.util.ArrayList;

/**
 * A list item animator: endAll ends every animation at once, hasPending tells whether any is
 * queued or running.
 */
public abstract class ItemAnimatorBase {
    public Object listener;
    public final ArrayList finishedCallbacks = new ArrayList();

    public abstract void endAll();

    public abstract boolean hasPending();
}
