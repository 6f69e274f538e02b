package unnamed;

import io.runtime.mcumgr.exception.McuMgrException;

/**
 * A chunked transfer of data: offset is how much of data has been sent; sendChunk sends the chunk
 * at the given offset and advances offset.
 */
public abstract class Transfer {
    public byte[] data;
    public int offset;
    public int size;

    public abstract void sendChunk(int offset) throws McuMgrException;

    public abstract void onCanceled();

    public abstract void onFailed(McuMgrException error);

    public abstract void onCompleted();

    public abstract void onProgress(int offset, long timestamp, int size);
}
