package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

/**
 * Reads a piece of content handed to a view: its clip, source, flags and the platform object.
 */
public interface ContentInfoSource {
    int getFlags2();

    ContentInfo getContentInfo();

    int getSource();

    ClipData getClip2();
}
