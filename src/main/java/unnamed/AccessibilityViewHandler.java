/*
 * Contract for attaching a delegate, looking up views by id and detaching.
 */
package unnamed;

import android.view.View;

public interface AccessibilityViewHandler {
    void attachDelegate(io.flutter.view.e delegate);

    View getViewById(int viewId);

    boolean hasViewId(int viewId);

    void onDetach();
}
