package unnamed;

import java.util.ArrayDeque;

/**
 * Runs steps that may wait: resume suspends the caller until its frame is resumed with a result.
 */
public class SuspendingWorker {
    /** Frames waiting to be resumed; each frame's flag is what it was called with. */
    public final ArrayDeque<CoroutineSuspendState> waiting = new ArrayDeque<>();

    public static Object resume(SuspendingWorker worker, boolean flag, Continuation continuation) {
        CoroutineSuspendState frame;
        if (continuation instanceof CoroutineSuspendState && (((CoroutineSuspendState) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (CoroutineSuspendState) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new CoroutineSuspendState(worker, (Completion) continuation);
        }
        if (frame.label == 1) {
            // Resumed: result holds the value the frame was resumed with.
            return frame.result;
        }
        frame.parent = worker;
        frame.flag = flag;
        frame.label = 1;
        synchronized (worker) {
            worker.waiting.add(frame);
        }
        return BaseRequest.SUSPENDED;
    }
}
