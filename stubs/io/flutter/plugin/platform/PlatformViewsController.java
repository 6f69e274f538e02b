// Stand-in for the Flutter embedding's PlatformViewsController: creates and disposes platform
// views by type and id as Dart asks.
package io.flutter.plugin.platform;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.PlatformView;
import unnamed.PlatformViewFactory;

public class PlatformViewsController {
    public final PlatformViewRegistry registry = new PlatformViewRegistry();
    private final Map<Integer, PlatformView> views = new LinkedHashMap<>();
    private final Context context;

    public PlatformViewsController(Context context) {
        this.context = context;
    }

    /**
     * Called directly here; in Flutter, views are created only when Dart requests them over the
     * platform views channel.
     */
    public PlatformView createView(String viewType, int id, Object creationParams) {
        PlatformViewFactory factory = registry.factories.get(viewType);
        if (factory == null) throw new IllegalStateException("no factory for view type " + viewType);
        if (views.containsKey(id)) throw new IllegalStateException("view id " + id + " is in use");
        PlatformView view = factory.create(context, id, creationParams);
        views.put(id, view);
        return view;
    }

    public PlatformView getView(int id) {
        return views.get(id);
    }

    public void disposeView(int id) {
        PlatformView view = views.remove(id);
        if (view != null) view.dispose();
    }

    public void disposeAll() {
        for (Integer id : new ArrayList<>(views.keySet())) disposeView(id);
    }
}
