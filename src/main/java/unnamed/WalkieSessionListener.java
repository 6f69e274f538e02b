package unnamed;

import com.mellatra.edgeriser.MainActivity;

/**
 * Tells Dart why the walkie session ended. Called under the dispatcher's lock, so the message is
 * posted to the main thread.
 */
public final class WalkieSessionListener {
    public final MainActivity activity;

    public WalkieSessionListener(MainActivity activity, int kind) {
        this.activity = activity;
    }

    public void onSessionEnded(String reason) {
        activity.mainHandler.post(() -> {
            MethodChannel channel = activity.walkieCaptureChannel;
            if (channel != null)
                channel.invokeMethod("onSessionEnded", reason);
        });
    }
}
