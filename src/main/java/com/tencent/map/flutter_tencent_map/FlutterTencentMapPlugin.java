/*
 * Plugs the map into a Flutter engine. On engine attach it opens the initializer method channel
 * and registers a platform view factory under the view type com.tencent.map/tencent_map; on engine
 * detach it disposes that channel. The activity callbacks only track the current activity
 * Lifecycle. The factory receives that Lifecycle through the currentLifecycle method reference, so
 * each read sees whatever is attached at that moment, or null while no activity is attached.
 */
package com.tencent.map.flutter_tencent_map;

import unnamed.ActivityBindingImpl;
import unnamed.ActivityPluginBinding;
import unnamed.ActivityAware;
import unnamed.FlutterPlugin;
import unnamed.FlutterPluginBinding;
import androidx.lifecycle.Lifecycle;

public class FlutterTencentMapPlugin implements FlutterPlugin, ActivityAware {

    private FlutterPluginBinding flutterPluginBinding;
    private Lifecycle lifecycle;
    private TencentMapInitializerChannel initializerChannel;

    private Lifecycle currentLifecycle() {
        return lifecycle;
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding activityPluginBinding) {
        // The binding is cast to ActivityBindingImpl to reach its lifecycleReference; any other
        // ActivityPluginBinding implementation would throw ClassCastException here.
        lifecycle = ((ActivityBindingImpl) activityPluginBinding).lifecycleReference.getLifecycle();
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        // Config-change detach and reattach reuse the normal handlers, so the lifecycle is null
        // between the two calls.
        onDetachedFromActivity();
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding activityPluginBinding) {
        onAttachedToActivity(activityPluginBinding);
    }

    @Override
    public void onDetachedFromActivity() {
        lifecycle = null;
    }

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        flutterPluginBinding = binding;

        // The channel is built on the application context, so SDK initialisation does not depend
        // on an attached activity.
        initializerChannel = new TencentMapInitializerChannel(
                binding.binaryMessenger,
                binding.applicationContext
        );

        // Register platform view factory.
        // viewType 需与 Dart 侧一致。
        TencentMapFactory factory = new TencentMapFactory(
                binding.binaryMessenger,
                this::currentLifecycle);
        binding.platformViewRegistry.registerViewFactory(
                "com.tencent.map/tencent_map",
                factory);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        // The null check lets engine detach run even when no channel was created.
        if (initializerChannel != null) {
            initializerChannel.dispose();
            initializerChannel = null;
        }
        flutterPluginBinding = null;
    }
}
