/*
 * Routes MethodChannel calls by the kind fixed at construction. Each kind accepts only its own
 * method names, and anything else goes to notImplemented, even a name that another kind handles.
 * Calls that start a service or send a WeChat request park the result in a static or activity
 * field so it can be answered later. They clear that field again when the start or send fails and
 * then answer at once.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;

import com.mellatra.edgeriser.MainActivity;
import com.mellatra.edgeriser.MusicService;
import com.mellatra.edgeriser.WalkieForegroundService;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * MainActivity's channels, by kind: 0 edgeriser/links, 1 mellatra/wxlogin, 2 mellatra/wxpay,
 * 3 edgeriser/visualizer, 4 edgeriser/walkie_capture, 5 edgeriser/system.
 */
public final class MainCallHandler implements MethodChannel.MethodCallHandler {
    public final MainActivity activity;
    public final int kind;

    public MainCallHandler(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        String method = call.method;
        switch (kind) {
            case 0:
                if (method.equals("getInitialLink")) {
                    result.success(takeLink());
                    return;
                }
                break;
            case 1:
                if (method.equals("login")) {
                    login(call, (CallReply) result);
                    return;
                }
                break;
            case 2:
                if (method.equals("pay")) {
                    pay(call, (CallReply) result);
                    return;
                }
                break;
            case 3:
                if (method.equals("start")) {
                    // Stored before the start so it is already set whenever it is read; a refused
                    // start clears it and replies false directly.
                    UiHub.callback = (CallReply) result;
                    if (!startService(new Intent(activity, MusicService.class))) {
                        UiHub.callback = null;
                        result.success(false);
                    }
                    return;
                }
                if (method.equals("stop")) {
                    // Sent as a start with the stop action. The reply is null right away, and a
                    // refused start is ignored.
                    startService(new Intent(activity, MusicService.class)
                            .setAction("com.mellatra.edgeriser.MUSIC_STOP"));
                    result.success(null);
                    return;
                }
                if (method.equals("isRunning")) {
                    result.success(MusicService.running);
                    return;
                }
                break;
            case 4:
                if (method.equals("start")) {
                    // The extras carry this activity's generation and instance id; a refused start
                    // calls completePendingResult with the same generation and false.
                    activity.pendingResult = (CallReply) result;
                    Intent intent = new Intent(activity, WalkieForegroundService.class)
                            .setAction("com.mellatra.edgeriser.WALKIE_START")
                            .putExtra("walkie_start_generation", activity.generation)
                            .putExtra("walkie_owner_token", activity.instanceId);
                    if (!startService(intent))
                        activity.completePendingResult(activity.generation, false);
                    return;
                }
                if (method.equals("stop")) {
                    // Stops by this activity's instance id and replies null without waiting.
                    activity.stopWalkieService(activity.instanceId);
                    result.success(null);
                    return;
                }
                break;
            case 5:
                if (method.equals("openAppSettings")) {
                    result.success(activity.openAppSettings());
                    return;
                }
                break;
            default:
                break;
        }
        // Reached by any method this kind does not handle, and by any kind outside 0 to 5.
        result.notImplemented();
    }

    /** The launch intent's link the first time, then the one onNewIntent stored; each is read once. */
    private String takeLink() {
        // Example: launched with link A, and onNewIntent stored B before the first call, so this
        // returns B and clears both; a second call returns null.
        String link = activity.pendingLink;
        activity.pendingLink = null;
        Intent launch = activity.getIntent();
        Uri data = launch != null ? launch.getData() : null;
        if (data != null) {
            // Clearing the data keeps the launch link from being returned again by later calls.
            launch.setData(null);
            if (link == null)
                link = data.toString();
        }
        return link;
    }

    private void login(MethodCall call, CallReply result) {
        IWXAPI api = wxApi(call);
        // Stored before sendReq so it is in place whenever the holder is read; a failed send
        // clears it again.
        WxStateHolder.callback = result;
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = call.argument("state");
        // Without WeChat no response will come, so the caller is answered at once.
        if (!api.isWXAppInstalled() || !api.sendReq(req)) {
            WxStateHolder.callback = null;
            result.reply("");
        }
    }

    private void pay(MethodCall call, CallReply result) {
        IWXAPI api = wxApi(call);
        PayReq req = new PayReq();
        // Each field is read from the call's arguments as is, so a missing argument leaves that
        // field null.
        req.appId = call.argument("appId");
        req.partnerId = call.argument("partnerId");
        req.prepayId = call.argument("prepayId");
        req.packageValue = call.argument("packageValue");
        req.nonceStr = call.argument("nonceStr");
        req.timeStamp = call.argument("timeStamp");
        req.sign = call.argument("sign");
        // Set the same way as in login and set only after every field is read; a failure replies
        // false instead of an empty string.
        PayCallbackHolder.callback = result;
        if (!api.isWXAppInstalled() || !api.sendReq(req)) {
            PayCallbackHolder.callback = null;
            result.reply(false);
        }
    }

    /** The registered api, or a new one registered under the call's appId. */
    private IWXAPI wxApi(MethodCall call) {
        // The first call's appId decides the api for the whole process; later calls reuse it and
        // ignore their own appId.
        IWXAPI api = WxStateHolder.api;
        if (api == null) {
            String appId = call.argument("appId");
            api = WXAPIFactory.createWXAPI(activity.getApplicationContext(), appId, true);
            api.registerApp(appId);
            WxStateHolder.api = api;
        }
        return api;
    }

    /** False when the system refuses the start, e.g. from the background. */
    private boolean startService(Intent intent) {
        // Any exception is reported as false, not only the one thrown for a start from the
        // background.
        try {
            activity.startService(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
