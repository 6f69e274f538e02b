/*
 * Holds the saved locals and the resume label of one suspended call into Producer.produce. When it
 * is resumed, it stores the result and passes itself back to produce.
 */
package unnamed;

public final class ContinuationNode extends ContinuationImpl {
    public Object L$0;
    public Producer L$1;
    public ProducerState L$2;
    public Object result;
    public int label;
    public final Producer this$0;

    public ContinuationNode(Producer producer, ContinuationImpl completion) {
        super(completion);
        this.this$0 = producer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps the lower bits, so produce is re-entered with the
        // same resume point plus the flag.
        this.label |= Integer.MIN_VALUE;
        return Producer.produce(this.this$0, null, this);
    }
}
