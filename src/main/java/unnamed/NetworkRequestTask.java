/*
 * A Runnable that carries every sendOverNetwork argument plus the completion callback, all in
 * final fields set once by the constructor.
 */
package unnamed;

import android.net.Network;

import java.util.HashMap;

/**
 * Sends one bridge request over the given network, then runs the completion callback, whether the
 * request succeeded or failed.
 */
public final class NetworkRequestTask implements Runnable {
    public final MobileNetworkBridge bridge;
    public final Network network;
    public final String appId;
    public final String method;
    public final HashMap headers;
    public final String body;
    public final CallbackAdapter callback;

    public NetworkRequestTask(MobileNetworkBridge bridge, Network network, String appId, String method, HashMap headers, String body, CallbackAdapter callback) {
        this.bridge = bridge;
        this.network = network;
        this.appId = appId;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            this.bridge.sendOverNetwork(this.network, this.appId, this.method, this.headers, this.body);
        } catch (Throwable throwable) {
            // Any Throwable, errors included, is logged and swallowed, so run never throws back to
            // whatever executes it.
            LogUtil.error(throwable);
        } finally {
            // Sits in finally, so the callback runs once per run whether the send returned or
            // threw.
            this.callback.run();
        }
    }
}
