// Stand-in for androidx.core's renamed window-insets controller for API 30 and up.
package androidx.core.view;

import android.view.Window;

public class d extends c {
    public d(Window window) {
        super(window);
    }
}
