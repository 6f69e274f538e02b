// Stand-in for the Flutter embedding's FlutterPlugin.FlutterPluginBinding.
package unnamed;

import android.content.Context;

import io.flutter.plugin.platform.PlatformViewRegistry;

/**
 * Holds only the context, messenger and view registry, while Flutter's binding also carries the
 * engine and its assets.
 */
public class FlutterPluginBinding {
    public final Context applicationContext;
    public final BinaryMessenger binaryMessenger;
    public final PlatformViewRegistry platformViewRegistry;

    public FlutterPluginBinding(Context applicationContext, BinaryMessenger binaryMessenger,
            PlatformViewRegistry platformViewRegistry) {
        this.applicationContext = applicationContext;
        this.binaryMessenger = binaryMessenger;
        this.platformViewRegistry = platformViewRegistry;
    }
}
