// Stand-in for appcompat's ActionMenuView with its renamed menu builder callback (A) and item click listener (F).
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
