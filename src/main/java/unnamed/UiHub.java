package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * What MainActivity and MusicService share: the main-thread handler, the event sink of
 * edgeriser/visualizer_events, the pending start reply and the activity's stop notice.
 */
public final class UiHub {
    public static final Handler uiHandler = new Handler(Looper.getMainLooper());
    public static volatile EventChannel.EventSink eventSink;
    public static volatile CallReply callback;
    public static volatile WorkerFactory workerFactory;

    private UiHub() {
    }
}
