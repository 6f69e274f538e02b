// Stand-in for the Flutter embedding's accessibility bridge (io.flutter.view.e); no Flutter accessibility runs here.
package io.flutter.view;

import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

public class e {
    /** The Flutter view that events come from. */
    public View a;

    /** An event of the given type for the virtual view with this id. */
    public AccessibilityEvent e(int virtualViewId, int eventType) {
        AccessibilityEvent event = AccessibilityEvent.obtain(eventType);
        if (a != null) {
            event.setPackageName(a.getContext().getPackageName());
            event.setSource(a, virtualViewId);
        }
        return event;
    }

    /** Sends the event through the view's parent when accessibility is on. */
    public void i(AccessibilityEvent event) {
        if (a == null) {
            return;
        }
        AccessibilityManager manager = (AccessibilityManager) a.getContext().getSystemService("accessibility");
        ViewParent parent = a.getParent();
        if (manager != null && manager.isEnabled() && parent != null) {
            parent.requestSendAccessibilityEvent(a, event);
        }
    }

    /** Sends an event of the given type for the virtual view with this id. */
    public void h(int virtualViewId, int eventType) {
        i(e(virtualViewId, eventType));
    }
}
