/*
 * Wraps a Dispatcher and one DispatchItem as a Runnable, so the item can be handed to the
 * dispatcher later on whatever thread runs the task.
 */
package unnamed;

public final class DispatchTask implements Runnable {
    /**
     * Read only by run's switch; with the current branches the value does not change what is done.
     */
    public final int kind;
    public final Dispatcher dispatcher;
    public final DispatchItem item;

    public DispatchTask(Dispatcher dispatcher, DispatchItem item, int kind) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.item = item;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        DispatchItem item = this.item;
        Dispatcher dispatcher = this.dispatcher;
        // Every kind is dispatched the same way.
        switch (kind) {
            case 0:
                dispatcher.dispatch(item);
                return;
            default:
                dispatcher.dispatch(item);
                return;
        }
    }
}
