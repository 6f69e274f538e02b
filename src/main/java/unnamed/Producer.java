package unnamed;

import java.util.ArrayDeque;

/**
 * Hands values over one at a time: produce suspends until a consumer takes the value and resumes
 * the waiting frame.
 */
public class Producer {
    /** Frames waiting for a consumer; each frame's L$0 is the value it offers. */
    public final ArrayDeque<ContinuationNode> waiting = new ArrayDeque<>();

    public static Object produce(Producer producer, Object value, Continuation continuation) {
        ContinuationNode frame;
        if (continuation instanceof ContinuationNode && (((ContinuationNode) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (ContinuationNode) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ContinuationNode(producer, (ContinuationImpl) continuation);
        }
        if (frame.label == 1) {
            // Resumed: the value was taken.
            return frame.result;
        }
        frame.L$0 = value;
        frame.L$1 = producer;
        frame.label = 1;
        synchronized (producer) {
            producer.waiting.add(frame);
        }
        return BaseRequest.SUSPENDED;
    }
}
