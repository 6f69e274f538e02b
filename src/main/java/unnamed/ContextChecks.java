/*
 * Throws NullPointerException for a null context, otherwise returns the same context so calls can
 * chain.
 */
package unnamed;

import android.content.Context;

public abstract class ContextChecks {
    public static Context requireNonNull(Context context) {
        if (context == null) {
            throw new NullPointerException("null reference");
        }
        return context;
    }
}
