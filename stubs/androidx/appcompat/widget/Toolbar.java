// Stand-in for appcompat's Toolbar, with its renamed menu host (M) whose menu providers are e.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.ViewGroup;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends ViewGroup {
    /** The menu host: the providers that add items to the toolbar's menu. */
    public static class MenuHost {
        public final CopyOnWriteArrayList e = new CopyOnWriteArrayList();
    }

    public final MenuHost M = new MenuHost();

    public Toolbar(Context context) {
        super(context);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
    }
}
