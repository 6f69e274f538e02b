/*
 * Multi-role helper whose target object decides which role works: for method calls it must be a
 * CaptureState, for frame callbacks a CaptureHolder, and for view filtering a Class array. Method
 * calls are validated on the calling thread, and the export work is posted with the reply to the
 * state's Handler, so those tasks answer the caller. Frame callbacks keep suitable images in a
 * bounded deque, and the filter matches views by type.
 */
package unnamed;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import java.util.ArrayDeque;

public final class VideoExportChannel implements CallHandler, FrameAvailableListener, ViewFilter {
    public final Object target;

    public VideoExportChannel(Object obj) {
        this.target = obj;
    }

    @Override
    public void onMethodCall(ChannelCall call, ChannelResult result) {
        CaptureState state = (CaptureState) this.target;
        // The state's payload is the Handler that runs every export step, so begin, frame, finish
        // and cancel tasks run in the order they were posted.
        Handler handler = (Handler) state.payload;
        String method = call.method;
        if (method != null) {
            // A null method name skips the switch and gets notImplemented, like an unknown one.
            switch (method) {
                case "cancel":
                    {
                        // Cancel needs no job check; the posted task receives the reply.
                        handler.post(new StateTask(19, state, (CallReply) result));
                        return;
                    }
                case "finish":
                    {
                        ExportJob job = (ExportJob) state.extra;
                        // With no export running, finish fails at once with code no_job.
                        if (job == null) {
                            ((CallReply) result).error("no_job", "\u6ca1\u6709\u8fdb\u884c\u4e2d\u7684\u5bfc\u51fa", null);
                            return;
                        }
                        handler.post(new FinishExportTask(job, state, (CallReply) result, 14));
                        return;
                    }
                case "begin":
                    {
                        String path = (String) call.argument("path");
                        Integer widthArg = (Integer) call.argument("width");
                        // A missing width or height defaults to 0, which then fails validation;
                        // fps defaults to 20 and bitrate to 4000000.
                        int defaultHeight = 0;
                        int width;
                        if (widthArg != null) {
                            width = widthArg;
                        } else {
                            width = 0;
                        }
                        Integer heightArg = (Integer) call.argument("height");
                        int height = heightArg != null ? heightArg.intValue() : defaultHeight;
                        Integer fpsArg = (Integer) call.argument("fps");
                        int fps = fpsArg != null ? fpsArg.intValue() : 20;
                        Integer bitrateArg = (Integer) call.argument("bitrate");
                        int bitrate = bitrateArg != null ? bitrateArg.intValue() : 4000000;
                        // The encoder needs a path and positive, even dimensions.
                        if (path != null && width > 0 && height > 0 && width % 2 == 0 && height % 2 == 0) {
                            // Reached for, e.g., 1280 by 720; 1281 by 720 or a missing path
                            // instead replies bad_args below.
                            handler.post(new BeginExportTask(state, path, width, height, fps, bitrate, (CallReply) result));
                            return;
                        }
                        ((CallReply) result).error("bad_args", "\u5c3a\u5bf8\u6216\u8def\u5f84\u4e0d\u5bf9", null);
                        return;
                    }
                case "frame":
                    {
                        byte[] rgba = (byte[]) call.argument("rgba");
                        ExportJob job = (ExportJob) state.extra;
                        // Both the pixel data and a running job are required; either missing
                        // replies no_job, even when only rgba is absent.
                        if (rgba != null && job != null) {
                            handler.post(new FrameEncodeTask(job, rgba, state, (CallReply) result, 4));
                            return;
                        }
                        ((CallReply) result).error("no_job", "\u6ca1\u6709\u8fdb\u884c\u4e2d\u7684\u5bfc\u51fa", null);
                        return;
                    }
                default:
                    break;
            }
        }
        ((CallReply) result).notImplemented();
    }

    @Override
    public void onImageAvailable(FrameSource source) {
        // Here target must be a CaptureHolder whose frameQueue guards a deque held in its payload.
        CaptureHolder holder = (CaptureHolder) this.target;
        try {
            FrameImage image = source.acquireLatestImage();
            // A null image means no frame is ready, so nothing happens.
            if (image != null) {
                CaptureState queue = holder.frameQueue;
                FrameInfo info = image.getInfo();
                Object dropped = null;
                CaptureMetadata metadata;
                // Only CameraFrameInfo carries metadata; any other info type leaves it null and
                // the frame is closed.
                if (info instanceof CameraFrameInfo) {
                    metadata = ((CameraFrameInfo) info).metadata;
                } else {
                    metadata = null;
                }
                // Only frames with settled focus, exposure and white balance are queued.
                if (metadata == null || (metadata.getFocusState() != FocusState.LOCKED_FOCUSED && metadata.getFocusState() != FocusState.PASSIVE_FOCUSED
                        || (metadata.getExposureState() != ExposureState.CONVERGED || metadata.getWhiteBalanceState() != WhiteBalanceState.CONVERGED))) {
                    // Rejected frames are closed at once rather than held.
                    image.close();
                    return;
                }
                // Keeps at most three frames, evicting the oldest one.
                synchronized (queue.lock) {
                    // With three frames queued, a fourth triggers evictOldest before the new image
                    // is added at the head of the deque.
                    if (((ArrayDeque) queue.payload).size() >= 3) {
                        dropped = queue.evictOldest();
                    }
                    ((ArrayDeque) queue.payload).addFirst(image);
                }
                // The evicted frame is closed outside the lock.
                if (dropped != null) {
                    ((FrameImage) dropped).close();
                    return;
                }
            }
        } catch (IllegalStateException e) {
            // An IllegalStateException during acquisition or queuing is logged under tag CXCP when
            // that level is enabled, and the callback returns normally.
            if (LogGate.isLoggable(Log.ERROR, "CXCP")) {
                Log.e("CXCP", "Failed to acquire latest image");
            }
        }
    }

    @Override
    public boolean matches(View view) {
        // Here target must be a Class array; an empty array matches no view.
        for (Class cls : (Class[]) this.target) {
            // isInstance also accepts subclasses, so View.class would match every view.
            if (cls.isInstance(view)) {
                return true;
            }
        }
        return false;
    }
}
