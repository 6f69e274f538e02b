/*
 * Request type whose execute runs the inherited perform, and whose buildPipeline creates a fresh
 * Pipeline with the shared response and error transforms on each call.
 */
package unnamed;

public class RequestPipeline extends BaseRequest implements RequestContract {
    public RequestPipeline(ExecutionContext context, boolean enforce) {
        super(context, enforce);
    }

    @Override
    public final Object execute(Request request) {
        return perform(request);
    }

    @Override
    public final Pipeline buildPipeline() {
        return new Pipeline(this, ResponseTransform.INSTANCE, ErrorTransform.INSTANCE, null, 14);
    }
}
