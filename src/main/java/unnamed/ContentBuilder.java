package unnamed;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builds a content payload from a clip.
 */
public interface ContentBuilder {
    ContentPayload build();

    void setExtras(Bundle extras);

    void setFlags(int flags);

    void setUri(Uri uri);
}
