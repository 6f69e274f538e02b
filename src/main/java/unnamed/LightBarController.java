/*
 * Switches the light style of a Window's status bar (b) and navigation bar (a) by editing window
 * flags and the decor view's system UI visibility bits.
 */
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class LightBarController extends androidx.core.view.c {
    @Override // androidx.core.view.c
    public final void b(boolean light) {
        Window window = this.a;
        if (light) {
            // Turning light on clears translucency and makes the window draw system bar
            // backgrounds before the light bit is set, because the light style applies only to a
            // background the window draws.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            return;
        }
        View decorView = window.getDecorView();
        // Turning light off masks out only this bit, keeping the other visibility flags and
        // leaving the window flags as they were.
        decorView.setSystemUiVisibility(~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR & decorView.getSystemUiVisibility());
    }

    @Override // androidx.core.view.c
    public final void a(boolean light) {
        Window window = this.a;
        if (light) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            return;
        }
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR & decorView.getSystemUiVisibility());
    }

    public LightBarController(Window window) {
        super(window);
    }
}
