package unnamed;

import android.view.View;

/**
 * Decides whether a view is one of those looked for.
 */
public interface ViewFilter {
    boolean matches(View view);
}
