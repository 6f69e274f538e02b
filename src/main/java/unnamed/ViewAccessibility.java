package unnamed;

import android.os.Build;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import java.lang.reflect.Field;

public abstract class ViewAccessibility {
    /**
     * The view's accessibility delegate, or null.
     */
    public static View.AccessibilityDelegate getDelegate(View view) {
        if (Build.VERSION.SDK_INT >= 29) {
            return view.getAccessibilityDelegate();
        }
        try {
            Field field = View.class.getDeclaredField("mAccessibilityDelegate");
            field.setAccessible(true);
            return (View.AccessibilityDelegate) field.get(view);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /**
     * Installs the helper's bridge on the view; null removes the delegate.
     */
    public static void setDelegate(View view, AccessibilityHelper helper) {
        view.setAccessibilityDelegate(helper == null ? null : helper.bridge);
    }

    /**
     * Tells accessibility services that the view's content changed, with the given change types,
     * when they are enabled.
     */
    public static void notifyChanged(View view, int changeTypes) {
        AccessibilityManager manager = (AccessibilityManager) view.getContext().getSystemService("accessibility");
        if (manager == null || !manager.isEnabled()) {
            return;
        }
        AccessibilityEvent event = AccessibilityEvent.obtain();
        event.setEventType(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(changeTypes);
        view.sendAccessibilityEventUnchecked(event);
    }
}
