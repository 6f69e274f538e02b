package unnamed;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * A response of the McuMgr management protocol as the transport parses it: an 8-byte header,
 * then a CBOR map whose "rc" is the return code (0 is success). payload keeps the whole packet.
 */
public class MgmtResponse {
    public byte[] payload;
    public int rc;

    private static final ObjectMapper CBOR = new ObjectMapper(CborConfig.factory).configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    /**
     * Parses a packet into a response of the given type.
     */
    public static MgmtResponse parse(TransportScheme scheme, byte[] bytes, Class type) throws java.io.IOException {
        if (bytes == null || bytes.length < 8) {
            throw new java.io.IOException("Response shorter than its 8-byte header");
        }
        MgmtResponse response = (MgmtResponse) CBOR.readValue(bytes, 8, bytes.length - 8, type);
        response.payload = bytes;
        return response;
    }

    /**
     * Whether the device reported success (return code 0).
     */
    public boolean isSuccess() {
        return rc == 0;
    }
}
