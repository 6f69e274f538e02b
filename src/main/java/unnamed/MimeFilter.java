package unnamed;

import java.util.List;

/**
 * The file types that Dart asks a picker to offer.
 */
public final class MimeFilter extends AcceptedTypes {
    public MimeFilter(List<String> mimeTypes, List<String> extensions) {
        super(mimeTypes, extensions);
    }
}
