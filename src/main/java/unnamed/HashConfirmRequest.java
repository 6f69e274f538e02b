/*
 * Builds a hash-confirmation request for the connection held by a RequestSession. sendRequest puts
 * the stored hash and a false confirm flag into a map. It sends the map through a
 * ConnectionCommandSender, and the ConfirmResponse goes to a HashConfirmCallback bound to this
 * request and the session.
 */
package unnamed;

import java.util.HashMap;

public final class HashConfirmRequest extends McuRequest {
    public static final ClassLogger LOG = LogFactory.forClass(HashConfirmRequest.class);
    /**
     * The array reference is stored and sent as given.
     */
    public final byte[] hash;

    public HashConfirmRequest(byte[] hash) {
        this.hash = hash;
    }

    @Override
    public final RequestType getRequestType() {
        return RequestType.TEST;
    }

    @Override
    public final int getId() {
        return 4;
    }

    @Override
    public final void sendRequest(RequestSession session) {
        CommandSender sender = new ConnectionCommandSender(session.connection);
        HashConfirmCallback callback = new HashConfirmCallback(this, session);
        HashMap hashMap = new HashMap();
        hashMap.put("hash", this.hash);
        // The request only carries the hash, with confirm explicitly set to false.
        hashMap.put("confirm", Boolean.FALSE);
        // The response is decoded as ConfirmResponse and passed to the callback.
        sender.send(2, 0, hashMap, 2500L, ConfirmResponse.class, callback);
    }
}
