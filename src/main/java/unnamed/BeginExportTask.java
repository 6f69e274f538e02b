package unnamed;

import java.io.IOException;

/**
 * Starts an export on the export thread. A begin while another export runs drops that one. When
 * the encoder or the file can't be opened the call answers bad_args.
 */
public final class BeginExportTask implements Runnable {
    public final CaptureState state;
    public final String path;
    public final int width;
    public final int height;
    public final int fps;
    public final int bitrate;
    public final CallReply result;

    public BeginExportTask(CaptureState state, String path, int width, int height, int fps, int bitrate,
            CallReply result) {
        this.state = state;
        this.path = path;
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.bitrate = bitrate;
        this.result = result;
    }

    @Override
    public void run() {
        ExportJob running = (ExportJob) state.extra;
        if (running != null) {
            state.extra = null;
            running.abandon();
        }
        ExportJob job;
        try {
            job = new ExportJob(path, width, height, fps, bitrate);
        } catch (IOException | RuntimeException e) {
            result.error("bad_args", ExportJob.BAD_ARGS_MESSAGE, e.getMessage());
            return;
        }
        state.extra = job;
        result.success(null);
    }
}
