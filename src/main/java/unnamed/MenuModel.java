package unnamed;

import java.util.ArrayList;

/**
 * A menu. Closing it tells each presenter callback once.
 */
public class MenuModel {
    public final ArrayList<MenuCallback> callbacks = new ArrayList<>();
    public boolean closing;

    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        if (closing) {
            return;
        }
        closing = true;
        for (MenuCallback callback : callbacks) {
            callback.onStateChanged(this, allMenusAreClosing);
        }
        closing = false;
    }

    /**
     * Opens the item's submenu, if it has one, by offering it to the presenter callbacks until
     * one takes it.
     */
    public boolean performItemAction(MenuItemEntry item) {
        if (item == null || !item.enabled || item.subMenu == null) {
            return false;
        }
        for (MenuCallback callback : callbacks) {
            if (callback.hasMenuItem(item.subMenu)) {
                return true;
            }
        }
        return false;
    }
}
