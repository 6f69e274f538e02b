package unnamed;

import java.util.List;

/**
 * The file types a picker offers: MIME types and file name extensions.
 */
public class AcceptedTypes {
    public final List<String> mimeTypes;
    public final List<String> extensions;

    public AcceptedTypes(List<String> mimeTypes, List<String> extensions) {
        this.mimeTypes = mimeTypes;
        this.extensions = extensions;
    }
}
