package unnamed;

import android.view.View;
import android.view.Window;

public final class LightBarController extends androidx.core.view.c {
    @Override // androidx.core.view.c
    public final void b(boolean z) {
        Window window = this.a;
        if (z) {
            // If true, clear FLAG_TRANSLUCENT_STATUS and add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
            // then set SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
            window.clearFlags(67108864);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
            return;
        }
        View decorView2 = window.getDecorView();
        // If false, only the light-status bit 8192 is cleared; window flags stay as they are.
        decorView2.setSystemUiVisibility((-8193) & decorView2.getSystemUiVisibility());
    }

    @Override // androidx.core.view.c
    public final void a(boolean z) {
        Window window = this.a;
        if (z) {
            // Same steps for the navigation bar: clear FLAG_TRANSLUCENT_NAVIGATION and set the
            // light-navigation bit 16.
            window.clearFlags(134217728);
            window.addFlags(Integer.MIN_VALUE);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 16);
            return;
        }
        View decorView2 = window.getDecorView();
        decorView2.setSystemUiVisibility((-17) & decorView2.getSystemUiVisibility());
    }

    public LightBarController(Window window) {
        super(window);
    }
}
