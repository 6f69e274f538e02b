package unnamed;

import android.view.View;

/**
 * A yes/no test on a view.
 */
public interface ViewPredicate {
    boolean isViewFocused(View view);
}
