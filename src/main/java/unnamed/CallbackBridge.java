package unnamed;

import io.runtime.mcumgr.exception.McuMgrException;

/**
 * Kind 6: the callback of a request that a caller waits for; it stores the response or the error
 * in its SyncResult and opens its condition. Other kinds: the transport's log sink, whose target
 * is the event sink that device log events go to.
 */
public final class CallbackBridge implements ResponseCallback {
    public final Object target;

    public CallbackBridge(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void onResponse(MgmtResponse response) {
        SyncResult result = (SyncResult) target;
        result.result = response;
        ((android.os.ConditionVariable) result.condition).open();
    }

    @Override
    public void onError(McuMgrException error) {
        SyncResult result = (SyncResult) target;
        result.error = error;
        ((android.os.ConditionVariable) result.condition).open();
    }

    public void sendEvent(Object event) {
        if (target instanceof EventChannel.EventSink) {
            ((EventChannel.EventSink) target).success(event);
        }
    }
}
