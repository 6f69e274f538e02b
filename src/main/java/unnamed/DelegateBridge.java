package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * The delegate installed on a view; it hands the calls to its helper.
 */
public final class DelegateBridge extends View.AccessibilityDelegate {
    public final AccessibilityHelper helper;

    public DelegateBridge(AccessibilityHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        helper.onInitializeAccessibilityNodeInfo(host, info);
    }
}
