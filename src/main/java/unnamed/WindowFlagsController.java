/*
 * Chooses light or non-light appearance flags for a window's navigation and status bars from a
 * boolean.
 */
package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowFlagsController extends androidx.core.view.d {
    public WindowFlagsController(Window window) {
        super(window);
    }

    @Override // androidx.core.view.d
    public final void a(boolean enabled) {
        // true passes the light navigation bars flag, false passes 0; b does the same for status
        // bars.
        SystemBarAppearance.applyNavigationAppearance(this.a, enabled ? WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS : 0);
    }

    @Override // androidx.core.view.d
    public final void b(boolean enabled) {
        SystemBarAppearance.applyStatusAppearance(this.a, enabled ? WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS : 0);
    }
}
