package unnamed;

/**
 * A cold stream of values: runSuspend hands each value to the collector, and returns
 * SuspendState.COROUTINE_SUSPENDED when it has to wait before it can go on.
 */
public interface FlowSource {
    Object runSuspend(ValueCollector collector, ResumeHandle continuation);
}
