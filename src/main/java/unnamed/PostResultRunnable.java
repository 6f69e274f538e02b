package unnamed;

/**
 * Answers the pending edgeriser/visualizer start with whether capture began, at most once.
 */
public final class PostResultRunnable implements Runnable {
    public final boolean captureOk;

    public PostResultRunnable(boolean captureOk) {
        this.captureOk = captureOk;
    }

    @Override
    public void run() {
        CallReply callback = UiHub.callback;
        if (callback != null) {
            UiHub.callback = null;
            callback.complete(captureOk);
        }
    }
}
