package unnamed;

/**
 * Callback whose action depends on kind. Kind 16: a NetworkAvailabilityCallback's request is done,
 * so the callback (target) is unregistered and the network it asked for is released.
 */
public final class CallbackAdapter implements Runnable {
    public final Object target;
    public final Object owner;
    public final int kind;
    public final boolean flag;

    public CallbackAdapter(Object target, Object owner, int kind, boolean flag) {
        this.target = target;
        this.owner = owner;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 16:
                NetworkAvailabilityCallback callback = (NetworkAvailabilityCallback) this.target;
                callback.connectivityManager.unregisterNetworkCallback(callback);
                return;
            default:
                return;
        }
    }
}
