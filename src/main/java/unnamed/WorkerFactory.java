package unnamed;

import com.mellatra.edgeriser.MainActivity;

import kotlin.jvm.functions.Function0;

/**
 * A deferred action chosen by kind. Kind 11 tells Dart, on the activity's visualizer channel,
 * that music sync was stopped from the notification; kind 17 makes the value of the owner, a
 * provider.
 */
public final class WorkerFactory implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public WorkerFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 11: {
                MethodChannel channel = ((MainActivity) owner).visualizerChannel;
                if (channel != null)
                    channel.invokeMethod("onStopped", null);
                return null;
            }
            case 17:
                return ((Function0<?>) owner).invoke();
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
