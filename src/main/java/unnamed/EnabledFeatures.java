package unnamed;

import java.util.HashSet;

/**
 * The WebKit features the WebView provider reports; none, since this build has no provider.
 */
public abstract class EnabledFeatures {
    public static final HashSet names = new HashSet();
}
