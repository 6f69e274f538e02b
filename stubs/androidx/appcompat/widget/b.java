// Stand-in for appcompat's renamed menu presenter (androidx.appcompat.widget.b): its menu and the callback it reports to.
package androidx.appcompat.widget;

import unnamed.MenuCallback;
import unnamed.MenuModel;

public class b {
    public MenuCallback callback;
    public MenuModel menu;
}
