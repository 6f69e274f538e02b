package unnamed;

import android.view.MenuItem;

/**
 * Hears the pointer hover over menu items of a cascading popup.
 */
public interface MenuHoverListener {
    void clearPendingCallbacks(MenuModel menu, MenuItem item);

    void postDelayedCheck(MenuModel menu, MenuItemEntry item);
}
