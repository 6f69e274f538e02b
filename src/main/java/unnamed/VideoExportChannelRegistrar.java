package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * Registers the video export channel. Its work runs on its own thread, whose Handler the channel's
 * state holds, so encoding never blocks the main thread.
 */
public final class VideoExportChannelRegistrar {
    public static final String CHANNEL = "edgeriser/video_export";

    public VideoExportChannelRegistrar(BinaryMessenger messenger) {
        HandlerThread thread = new HandlerThread("video-export");
        thread.start();
        CaptureState state = new CaptureState(new Handler(thread.getLooper()));
        new MethodChannel(messenger, CHANNEL).setMethodCallHandler(new VideoExportChannel(state));
    }
}
