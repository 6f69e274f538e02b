package unnamed;

import java.util.Map;

/**
 * Sends McuMgr commands: op (0 read, 2 write), command id, payload map, timeout in milliseconds,
 * the response type to parse, and the ResponseCallback to hear it.
 */
public interface CommandSender {
    void send(int op, int commandId, Map payload, long timeout, Class responseType, Object callback);
}
