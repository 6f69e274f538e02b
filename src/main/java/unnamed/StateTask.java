package unnamed;

/**
 * An action on the export state, run on the export thread. Kind 19, the one used, is cancel: the
 * running export, if any, is dropped and its partial file deleted; the call succeeds either way.
 */
public final class StateTask implements Runnable {
    public final CaptureState state;
    public final CallReply result;

    public StateTask(int kind, CaptureState state, CallReply result) {
        this.state = state;
        this.result = result;
    }

    @Override
    public void run() {
        ExportJob job = (ExportJob) state.extra;
        state.extra = null;
        if (job != null) {
            job.abandon();
        }
        result.success(null);
    }
}
