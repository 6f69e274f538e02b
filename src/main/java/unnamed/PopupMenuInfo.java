package unnamed;

/**
 * A menu shown in a cascading popup.
 */
public final class PopupMenuInfo {
    public final MenuModel menu;

    public PopupMenuInfo(MenuModel menu) {
        this.menu = menu;
    }
}
