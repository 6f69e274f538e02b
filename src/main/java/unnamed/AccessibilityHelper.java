package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

/**
 * A view's accessibility delegate that forwards to the delegate it replaced, if any. bridge is
 * the object installed on the view.
 */
public class AccessibilityHelper extends View.AccessibilityDelegate {
    public final View.AccessibilityDelegate original;
    public final DelegateBridge bridge;

    public AccessibilityHelper() {
        this(null);
    }

    public AccessibilityHelper(View.AccessibilityDelegate original) {
        this.original = original;
        this.bridge = new DelegateBridge(this);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        if (original != null) {
            original.onInitializeAccessibilityNodeInfo(host, info);
        } else {
            super.onInitializeAccessibilityNodeInfo(host, info);
        }
    }
}
