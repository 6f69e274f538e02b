package unnamed;

import java.nio.ByteBuffer;

/**
 * One plane of an image: its pixel stride, buffer and row stride.
 */
public interface PlaneAccess {
    int getPixelStride2();

    ByteBuffer getBuffer2();

    int getRowStride2();
}
