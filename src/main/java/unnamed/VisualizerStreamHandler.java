package unnamed;

/**
 * Keeps the sink of edgeriser/visualizer_events in UiHub while Dart listens.
 */
public final class VisualizerStreamHandler implements EventChannel.StreamHandler {
    public final int kind;
    public final boolean flag;

    public VisualizerStreamHandler(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        UiHub.eventSink = events;
    }

    @Override
    public void onCancel(Object arguments) {
        UiHub.eventSink = null;
    }
}
