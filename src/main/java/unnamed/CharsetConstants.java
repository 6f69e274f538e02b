package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset text is read and written in unless told otherwise.
 */
public abstract class CharsetConstants {
    public static final Charset defaultCharset = StandardCharsets.UTF_8;
}
