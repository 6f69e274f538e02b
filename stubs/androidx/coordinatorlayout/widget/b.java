// Stand-in for CoordinatorLayout's renamed LayoutParams; a is the child's behavior, if any.
package androidx.coordinatorlayout.widget;

import android.view.ViewGroup;

public class b extends ViewGroup.LayoutParams {
    public Object a;

    public b(int width, int height) {
        super(width, height);
    }
}
