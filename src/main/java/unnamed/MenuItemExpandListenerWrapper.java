/*
 * Adapter for a platform expand listener: each callback passes the item through converter and
 * returns the delegate's answer unchanged.
 */
package unnamed;

import android.view.MenuItem;

public final class MenuItemExpandListenerWrapper implements MenuItem.OnActionExpandListener {
    public final MenuItemConverter converter;
    public final MenuItem.OnActionExpandListener delegate;

    public MenuItemExpandListenerWrapper(MenuItemConverter converter, MenuItem.OnActionExpandListener delegate) {
        this.converter = converter;
        this.delegate = delegate;
    }

    @Override
    public boolean onMenuItemActionExpand(MenuItem item) {
        // Conversion runs on every call; the wrapper caches no converted items.
        return this.delegate.onMenuItemActionExpand(this.converter.convert(item));
    }

    @Override
    public boolean onMenuItemActionCollapse(MenuItem item) {
        return this.delegate.onMenuItemActionCollapse(this.converter.convert(item));
    }
}
