package unnamed;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.dataformat.cbor.CBORFactory;

public abstract class CborConfig {
    /** Reads and writes CBOR, the body format of McuMgr packets. */
    public static final JsonFactory factory = new CBORFactory();
}
