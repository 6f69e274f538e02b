package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.mellatra.mellatra.UnityBridge;

/**
 * Registers the Unity control channel "mellatra/unity": Dart's calls go to PigeonMessageHandler,
 * and each message from the Unity scene goes to Dart as "onUnityMessage" on the main thread.
 */
public final class UnityChannelRegistrar {
    public static final String CHANNEL = "mellatra/unity";

    public UnityChannelRegistrar(BinaryMessenger messenger) {
        final MethodChannel channel = new MethodChannel(messenger, CHANNEL);
        // onMethodCall does not read the handler's type.
        channel.setMethodCallHandler(new PigeonMessageHandler(0));
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        UnityBridge.setListener(message -> {
            mainHandler.post(() -> channel.invokeMethod("onUnityMessage", message));
            return Unit.INSTANCE;
        });
    }
}
