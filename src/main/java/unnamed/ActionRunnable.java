package unnamed;

/**
 * A main-thread action chosen by kind. Kind 4 runs the activity's stop notice, if an activity
 * is there to hear it.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;

    public ActionRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                WorkerFactory notice = UiHub.workerFactory;
                if (notice != null)
                    notice.invoke();
                return;
            }
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
