// Stand-in for the Flutter embedding's PlatformViewFactory.
package unnamed;

import android.content.Context;

public abstract class PlatformViewFactory {
    public PlatformViewFactory(StandardMessageCodec createArgsCodec) {
    }

    public abstract PlatformView create(Context context, int viewId, Object args);
}
