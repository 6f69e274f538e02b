// Stand-in for androidx.core's renamed window-insets controller base (light system bars on a Window).
package androidx.core.view;

import android.view.Window;

public class c {
    public final Window a;

    public c(Window window) {
        this.a = window;
    }

    /** Light navigation bar on or off; the base level has no way to change it. */
    public void a(boolean light) {
    }

    /** Light status bar on or off; the base level has no way to change it. */
    public void b(boolean light) {
    }
}
