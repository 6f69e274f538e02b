/*
 * Abstract base joining image production, closing and image-availability callbacks in one type.
 */
package unnamed;

import android.media.ImageReader;

public abstract class ImageReaderCloseable implements ImageProducer, AutoCloseable, ImageReader.OnImageAvailableListener {
}
