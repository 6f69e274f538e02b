package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * A popup that shows a menu and its open submenus side by side; menuInfos lists them from the
 * root. Hover checks are posted on hoverHandler.
 */
public final class CascadingPopup {
    public final Handler hoverHandler;
    public final ArrayList menuInfos = new ArrayList();

    public CascadingPopup(Looper looper) {
        this.hoverHandler = new Handler(looper);
    }
}
