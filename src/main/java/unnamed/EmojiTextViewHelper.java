/*
 * Wraps a TextView and forwards emoji settings (filters, all-caps, enabled) to the EmojiHelperImpl
 * held as the target of a MultiRoleAdapter made for that view. loadFromAttributes reads one
 * boolean from styled attributes and applies it through setEnabled.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class EmojiTextViewHelper {
    public final MultiRoleAdapter helper;
    public final TextView textView;

    public EmojiTextViewHelper(TextView textView) {
        this.textView = textView;
        this.helper = new MultiRoleAdapter(textView);
    }

    public final InputFilter[] applyFilters(InputFilter[] filters) {
        return ((EmojiHelperImpl) this.helper.target).getFilters(filters);
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        TextView textView = this.textView;
        Context context = textView.getContext();
        int[] attrs = Styleable.TEXT_VIEW;
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, attrs, defStyleAttr, 0);
        boolean enabled;
        try {
            // A missing attribute counts as enabled, so emoji support stays on by default.
            enabled = typedArray.hasValue(14) ? typedArray.getBoolean(14, true) : true;
        } finally {
            // Recycling in finally releases the TypedArray even if reading fails, and setEnabled
            // runs only after a successful read.
            typedArray.recycle();
        }
        setEnabled(enabled);
    }

    public final void setAllCaps(boolean allCaps) {
        ((EmojiHelperImpl) this.helper.target).setAllCaps(allCaps);
    }

    public final void setEnabled(boolean enabled) {
        ((EmojiHelperImpl) this.helper.target).setEnabled(enabled);
    }
}
