package unnamed;

/**
 * A main-thread action (kind 4, the only one asked for): runs the activity's stop notice, if an
 * activity is there to hear it.
 */
public final class ActionRunnable implements Runnable {
    public ActionRunnable(int kind) {
    }

    @Override
    public void run() {
        WorkerFactory notice = UiHub.workerFactory;
        if (notice != null)
            notice.invoke();
    }
}
