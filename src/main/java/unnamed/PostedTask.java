package unnamed;

/**
 * A task posted to the main thread: it hands a device log event to the transport's log sink.
 * Kind 22, the only one made, is that job, so the kind is not kept.
 */
public final class PostedTask implements Runnable {
    public final BleMcuTransport transport;
    public final DeviceLogEvent event;

    public PostedTask(int kind, BleMcuTransport transport, DeviceLogEvent event) {
        this.transport = transport;
        this.event = event;
    }

    @Override
    public void run() {
        CallbackBridge sink = transport.callbackFactory;
        if (sink != null) {
            sink.sendEvent(event);
        }
    }
}
