package unnamed;

import android.net.Network;

import java.io.IOException;
import java.util.HashMap;

/**
 * The payment SDK's bridge to the mobile operator: sends one request over the given (cellular)
 * network. The SDK hands it in.
 */
public interface MobileNetworkBridge {
    void sendOverNetwork(Network network, String appId, String method, HashMap headers, String body) throws IOException;
}
