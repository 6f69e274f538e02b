// Stand-in for the Flutter embedding's FlutterEngine: an in-memory messenger, the platform view
// registry and the plugins attached to it. No Dart code runs.
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.platform.PlatformViewsController;

public class FlutterEngine {
    public final DartExecutor dartExecutor = new DartExecutor();
    public final PlatformViewsController platformViewsController;
    public final Plugins plugins;
    private final Context applicationContext;

    public FlutterEngine(Activity activity) {
        applicationContext = activity.getApplicationContext();
        platformViewsController = new PlatformViewsController(activity);
        plugins = new Plugins();
    }

    /** The engine's plugin registry: attaches plugins to the engine and to the activity. */
    public final class Plugins {
        private final List<FlutterPlugin> attached = new ArrayList<>();
        private final FlutterPluginBinding binding = new FlutterPluginBinding(applicationContext,
                dartExecutor.binaryMessenger, platformViewsController.registry);

        /**
         * Flutter's registry skips a plugin class that is already added and attaches an
         * ActivityAware plugin to the current activity at once; this stub adds duplicates and only
         * attaches it to the engine.
         */
        public void add(FlutterPlugin plugin) {
            attached.add(plugin);
            plugin.onAttachedToEngine(binding);
        }

        public void attachToActivity(ActivityPluginBinding activityBinding) {
            for (FlutterPlugin plugin : attached)
                if (plugin instanceof ActivityAware) ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
        }

        public void detachFromActivity() {
            for (FlutterPlugin plugin : attached)
                if (plugin instanceof ActivityAware) ((ActivityAware) plugin).onDetachedFromActivity();
        }

        public void removeAll() {
            for (FlutterPlugin plugin : attached) plugin.onDetachedFromEngine(binding);
            attached.clear();
        }
    }
}
