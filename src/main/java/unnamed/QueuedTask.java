package unnamed;

/**
 * A task the transport posts to its request handler. Kind 19 disconnects.
 */
public final class QueuedTask implements Runnable {
    public final BleMcuTransport transport;
    public final int kind;

    public QueuedTask(BleMcuTransport transport, int kind) {
        this.transport = transport;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 19) {
            DisconnectRequest request = new DisconnectRequest(GattOperation.DISCONNECT);
            request.setHandler(transport.requestHandler);
            request.enqueue();
        }
    }
}
