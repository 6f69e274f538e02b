package unnamed;

/**
 * A delayed hover check: closes the menu shown after the hovered one, then opens the hovered
 * item's submenu.
 */
public final class SubmenuOpenRunnable implements Runnable {
    public final PopupMenuInfo nextInfo;
    public final MenuItemEntry item;
    public final MenuModel menu;

    public SubmenuOpenRunnable(Object listener, PopupMenuInfo nextInfo, MenuItemEntry item, MenuModel menu) {
        this.nextInfo = nextInfo;
        this.item = item;
        this.menu = menu;
    }

    @Override
    public void run() {
        if (nextInfo != null) {
            nextInfo.menu.close(false);
        }
        menu.performItemAction(item);
    }
}
