package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Hears changes to a view group's children.
 */
public interface HierarchyListener {
    void onChildViewAdded(ViewGroup parent, View child);

    void onIndexChanged(int index);

    void onCountChanged(int count);
}
