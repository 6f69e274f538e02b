package unnamed;

/**
 * A menu item; subMenu is the menu it opens, if any.
 */
public class MenuItemEntry {
    public boolean enabled = true;
    public SubMenuModel subMenu;
}
