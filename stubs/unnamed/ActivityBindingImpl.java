// Stand-in for the Flutter embedding's activity binding: the attached activity and its lifecycle.
package unnamed;

import android.app.Activity;

import io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference;

public class ActivityBindingImpl implements ActivityPluginBinding {
    public final Activity activity;
    public final HiddenLifecycleReference lifecycleReference;

    public ActivityBindingImpl(Activity activity, HiddenLifecycleReference lifecycleReference) {
        this.activity = activity;
        this.lifecycleReference = lifecycleReference;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }
}
