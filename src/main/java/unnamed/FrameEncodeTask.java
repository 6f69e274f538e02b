package unnamed;

/**
 * Encodes one RGBA frame of a running export on the export thread (kind 4). A frame for an export
 * that has ended since it was posted answers no_job, one of the wrong size bad_args. An encoder
 * failure drops the export and answers no_job.
 */
public final class FrameEncodeTask implements Runnable {
    public final ExportJob job;
    public final byte[] rgba;
    public final CaptureState state;
    public final CallReply result;

    public FrameEncodeTask(ExportJob job, byte[] rgba, CaptureState state, CallReply result, int kind) {
        this.job = job;
        this.rgba = rgba;
        this.state = state;
        this.result = result;
    }

    @Override
    public void run() {
        if (state.extra != job) {
            result.error("no_job", ExportJob.NO_JOB_MESSAGE, null);
            return;
        }
        if (!job.fits(rgba)) {
            result.error("bad_args", ExportJob.BAD_ARGS_MESSAGE, null);
            return;
        }
        try {
            job.encode(rgba);
        } catch (RuntimeException e) {
            state.extra = null;
            job.abandon();
            result.error("no_job", ExportJob.NO_JOB_MESSAGE, e.getMessage());
            return;
        }
        result.success(null);
    }
}
