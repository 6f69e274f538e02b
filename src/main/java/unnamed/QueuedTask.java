package unnamed;

/**
 * A task the transport posts to its request handler: it disconnects. Kind 19, the only one made,
 * is that job, so the kind is not kept.
 */
public final class QueuedTask implements Runnable {
    public final BleMcuTransport transport;

    public QueuedTask(BleMcuTransport transport, int kind) {
        this.transport = transport;
    }

    @Override
    public void run() {
        DisconnectRequest request = new DisconnectRequest(GattOperation.DISCONNECT);
        request.setHandler(transport.requestHandler);
        request.enqueue();
    }
}
