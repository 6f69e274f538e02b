// Stand-in for the Flutter embedding's activity binding: the attached activity and its lifecycle.
package unnamed;

import android.app.Activity;
import android.content.Intent;

import io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference;

import java.util.ArrayList;
import java.util.List;

public class ActivityBindingImpl implements ActivityPluginBinding {
    public final Activity activity;
    public final HiddenLifecycleReference lifecycleReference;
    private final List<PickerResultListener> resultListeners = new ArrayList<>();

    public ActivityBindingImpl(Activity activity, HiddenLifecycleReference lifecycleReference) {
        this.activity = activity;
        this.lifecycleReference = lifecycleReference;
    }

    public void addResultListener(PickerResultListener listener) {
        resultListeners.add(listener);
    }

    /** Hands an activity result to the listeners until one takes it; that one is removed. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        for (PickerResultListener listener : new ArrayList<>(resultListeners)) {
            if (listener.onActivityResult(requestCode, resultCode, data)) {
                resultListeners.remove(listener);
                return true;
            }
        }
        return false;
    }
}
