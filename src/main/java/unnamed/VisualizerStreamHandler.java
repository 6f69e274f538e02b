package unnamed;

/**
 * Keeps the sink of edgeriser/visualizer_events in UiHub while Dart listens.
 */
public final class VisualizerStreamHandler implements EventChannel.StreamHandler {
    public VisualizerStreamHandler(int kind, boolean flag) {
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
