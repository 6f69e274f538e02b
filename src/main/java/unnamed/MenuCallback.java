package unnamed;

import android.view.MenuItem;

/**
 * Callbacks of a menu. Presenters call onStateChanged when a menu closes and hasMenuItem when a
 * submenu opens (true if handled); a menu calls prepareMenu and onMenuItemSelected (true if
 * handled). An implementer overrides the ones it needs.
 */
public interface MenuCallback {
    default void onStateChanged(MenuModel menu, boolean allMenusAreClosing) {
    }

    default boolean hasMenuItem(MenuModel menu) {
        return false;
    }

    default void prepareMenu(MenuModel menu) {
    }

    default boolean onMenuItemSelected(MenuModel menu, MenuItem item) {
        return false;
    }
}
