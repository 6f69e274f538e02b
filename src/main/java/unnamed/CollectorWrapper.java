package unnamed;

/**
 * Passes each value of a stream on to the wrapped collector; kind tells its uses apart.
 */
public final class CollectorWrapper implements ValueCollector {
    public final ValueCollector downstream;

    public CollectorWrapper(ValueCollector downstream, int kind) {
        this.downstream = downstream;
    }

    @Override
    public Object emit(Object value, ResumeHandle continuation) {
        return downstream.emit(value, continuation);
    }
}
