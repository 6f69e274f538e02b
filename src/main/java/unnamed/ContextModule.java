package unnamed;

import android.content.Context;

/**
 * The module that supplies the application context.
 */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }
}
