package unnamed;

import android.view.MenuItem;

/**
 * Turns a framework menu item into the item handed to listeners.
 */
public interface MenuItemConverter {
    MenuItem convert(MenuItem item);
}
