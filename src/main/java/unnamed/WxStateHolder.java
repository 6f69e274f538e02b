package unnamed;

import com.tencent.mm.opensdk.openapi.IWXAPI;

/**
 * The WeChat api registered for the app and the login reply that waits for WXEntryActivity.
 */
public final class WxStateHolder {
    public static volatile IWXAPI api;
    public static volatile CallReply callback;

    private WxStateHolder() {
    }
}
