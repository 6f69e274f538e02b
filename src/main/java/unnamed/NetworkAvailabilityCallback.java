/*
 * Holds one prepared request (app id, method, headers, body) and waits for ConnectivityManager to
 * report a network. When the available network has cellular transport, it hands that Network and
 * the stored request to a NetworkRequestTask on TaskExecutor, with a CallbackAdapter built around
 * this callback. Any other network only produces a log line. Each onAvailable call with a cellular
 * network starts its own task using the same stored request.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.HashMap;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final String appId;
    public final ConnectivityManager connectivityManager;
    public final String method;
    public final String body;
    public final HashMap headers;
    public final MobileNetworkBridge listener;

    public NetworkAvailabilityCallback(MobileNetworkBridge bridge, ConnectivityManager connectivityManager, String appId, String method, HashMap headers, String body) {
        this.listener = bridge;
        this.connectivityManager = connectivityManager;
        this.appId = appId;
        this.method = method;
        this.headers = headers;
        this.body = body;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        LogUtil.info("mspl", "AlipayChinaMobileBridge checkNetworkAndRequest onAvailable");
        try {
            // Transport 0 is NetworkCapabilities.TRANSPORT_CELLULAR.
            if (this.connectivityManager.getNetworkCapabilities(network).hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                MobileNetworkBridge bridge = this.listener;
                String appId = this.appId;
                String method = this.method;
                HashMap headers = this.headers;
                String body = this.body;
                CallbackAdapter callback = new CallbackAdapter(this, this, 16, false);
                LogUtil.info("mspl", "AlipayChinaMobileBridge sendNetworkAsync");
                TaskExecutor.execute(new NetworkRequestTask(bridge, network, appId, method, headers, body, callback));
            } else {
                LogUtil.info("mspl", "AlipayChinaMobileBridge sendNetworkByWifiBridge net error ");
            }
        } catch (Throwable throwable) {
            // Any failure, such as missing capabilities for the network, is logged and swallowed
            // so it does not escape the system callback.
            LogUtil.error(throwable);
        }
    }
}
