package unnamed;

/**
 * Ends a running export on the export thread (kind 14): the rest is encoded and the file at the
 * job's path is closed. An export that has ended since this was posted answers no_job; so does an
 * encoder failure, which deletes the partial file.
 */
public final class FinishExportTask implements Runnable {
    public final ExportJob job;
    public final CaptureState state;
    public final CallReply result;

    public FinishExportTask(ExportJob job, CaptureState state, CallReply result, int kind) {
        this.job = job;
        this.state = state;
        this.result = result;
    }

    @Override
    public void run() {
        if (state.extra != job) {
            result.error("no_job", ExportJob.NO_JOB_MESSAGE, null);
            return;
        }
        state.extra = null;
        try {
            job.finish();
        } catch (RuntimeException e) {
            job.abandon();
            result.error("no_job", ExportJob.NO_JOB_MESSAGE, e.getMessage());
            return;
        }
        result.success(null);
    }
}
