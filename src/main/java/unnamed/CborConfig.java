package unnamed;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.dataformat.cbor.CBORFactory;

/**
 * The CBOR format that McuMgr packets carry their bodies in.
 */
public abstract class CborConfig {
    public static final JsonFactory factory = new CBORFactory();
}
