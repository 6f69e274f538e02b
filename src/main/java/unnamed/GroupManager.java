package unnamed;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Map;

/**
 * Sends the commands of one McuMgr group over a transport. Each request is an SMP frame: an
 * 8-byte header (op, flags, payload length, group, sequence number, command id) and a CBOR map.
 */
public abstract class GroupManager {
    private static final ObjectMapper CBOR = new ObjectMapper(CborConfig.factory);
    private static int sequence;

    public final int groupId;
    public final McuTransport transport;

    public GroupManager(int groupId, McuTransport transport) {
        this.groupId = groupId;
        this.transport = transport;
    }

    /** Sends the command; callback (a ResponseCallback) hears the response or the error. */
    public void send(int op, int commandId, Map payload, long timeout, Class responseType, Object callback) {
        byte[] body;
        try {
            body = CBOR.writeValueAsBytes(payload);
        } catch (IOException e) {
            throw new IllegalArgumentException("Payload cannot be encoded as CBOR", e);
        }
        int seq;
        synchronized (GroupManager.class) {
            seq = sequence;
            sequence = (sequence + 1) & 0xFF;
        }
        byte[] frame = new byte[8 + body.length];
        frame[0] = (byte) (op & 0x07);
        frame[2] = (byte) (body.length >> 8);
        frame[3] = (byte) body.length;
        frame[4] = (byte) (groupId >> 8);
        frame[5] = (byte) groupId;
        frame[6] = (byte) seq;
        frame[7] = (byte) commandId;
        System.arraycopy(body, 0, frame, 8, body.length);
        transport.sendRequest(frame, timeout, responseType, (ResponseCallback) callback);
    }
}
