// Stand-in for appcompat's ActionMenuView, with the renamed fields the code reads: the menu
// builder callback (A) and the item click listener (F).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import unnamed.CallbackHolder;
import unnamed.ItemClickListener;

public class ActionMenuView extends LinearLayout {
    public CallbackHolder A;
    public ItemClickListener F;

    public ActionMenuView(Context context) {
        super(context);
    }
}
