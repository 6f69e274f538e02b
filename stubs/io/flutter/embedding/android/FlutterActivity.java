// Stand-in for the Flutter embedding's FlutterActivity: creates the engine, lets the app
// configure it, attaches plugins to the activity and drives their lifecycle from the activity's.
package io.flutter.embedding.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference;
import io.flutter.plugins.GeneratedPluginRegistrant;
import unnamed.ActivityBindingImpl;
import unnamed.FlutterEngine;

public class FlutterActivity extends Activity implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private FlutterEngine flutterEngine;
    private ActivityBindingImpl activityBinding;

    /**
     * Unlike Flutter's FlutterActivity, which shows a FlutterView and runs the Dart entrypoint,
     * this stub sets no content view and runs no Dart code.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flutterEngine = new FlutterEngine(this);
        configureFlutterEngine(flutterEngine);
        activityBinding = new ActivityBindingImpl(this, new HiddenLifecycleReference(lifecycle));
        flutterEngine.plugins.attachToActivity(activityBinding);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine);
    }

    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Activity results go to the plugins' result listeners, as Flutter hands them on. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityBinding.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        flutterEngine.platformViewsController.disposeAll();
        flutterEngine.plugins.detachFromActivity();
        flutterEngine.plugins.removeAll();
        super.onDestroy();
    }
}
