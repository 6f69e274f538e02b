package unnamed;

/**
 * The pay reply that waits for WXPayEntryActivity.
 */
public final class PayCallbackHolder {
    public static volatile CallReply callback;

    private PayCallbackHolder() {
    }
}
