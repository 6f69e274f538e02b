/*
 * Names UTF-8 as the default charset for text encoding.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public abstract class TextEncodings {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
}
