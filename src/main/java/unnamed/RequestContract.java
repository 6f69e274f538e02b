package unnamed;

/**
 * A deferred result: execute waits for it, buildPipeline gives a select clause over it.
 */
public interface RequestContract {
    Object execute(Request request);

    Pipeline buildPipeline();
}
