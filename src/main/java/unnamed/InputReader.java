/*
 * An InputStreamReader that decodes the given stream with the given charset and adds nothing.
 */
package unnamed;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

public final class InputReader extends InputStreamReader {
    public InputReader(InputStream in, Charset charset) {
        super(in, charset);
    }
}
