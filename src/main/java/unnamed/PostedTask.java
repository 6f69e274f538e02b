package unnamed;

/**
 * A task posted to the main thread. Kind 22 hands a device log event to the transport's log
 * sink.
 */
public final class PostedTask implements Runnable {
    public final int kind;
    public final BleMcuTransport transport;
    public final DeviceLogEvent event;

    public PostedTask(int kind, BleMcuTransport transport, DeviceLogEvent event) {
        this.kind = kind;
        this.transport = transport;
        this.event = event;
    }

    @Override
    public void run() {
        CallbackBridge sink = transport.callbackFactory;
        if (kind == 22 && sink != null) {
            sink.sendEvent(event);
        }
    }
}
