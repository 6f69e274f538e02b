/*
 * Returns the layout direction of a Configuration by reading it directly.
 */
package unnamed;

import android.content.res.Configuration;

public abstract class LayoutDirectionUtil {
    public static int getLayoutDirectionCompat(Configuration configuration) {
        return configuration.getLayoutDirection();
    }
}
