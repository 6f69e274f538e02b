package unnamed;

import android.view.Window;

/**
 * Sets the light-bar appearance bits through the window's insets controller (API 30 and up).
 */
public abstract class SystemBarAppearance {
    /** {@code appearance} is 16 (APPEARANCE_LIGHT_NAVIGATION_BARS) or 0. */
    public static void applyNavigationAppearance(Window window, int appearance) {
        window.getInsetsController().setSystemBarsAppearance(appearance, 16);
    }

    /** {@code appearance} is 8 (APPEARANCE_LIGHT_STATUS_BARS) or 0. */
    public static void applyStatusAppearance(Window window, int appearance) {
        window.getInsetsController().setSystemBarsAppearance(appearance, 8);
    }
}
