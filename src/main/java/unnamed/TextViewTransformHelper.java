/*
 * Turns emoji handling on a TextView on or off by adding or removing an emoji input filter and by
 * wrapping or unwrapping its transformation method. setEnabled stores the flag, then reapplies
 * both from the view's current state.
 */
package unnamed;

import android.text.InputFilter;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.SparseArray;
import android.widget.TextView;

public final class TextViewTransformHelper extends TextViewHelperBase {
    public final EmojiFilter emojiFilter;
    /**
     * Starts true, so a new helper adds its filter and wraps the transformation on first use.
     */
    public boolean enabled;
    public final TextView textView;

    public TextViewTransformHelper(TextView textView) {
        this.textView = textView;
        this.enabled = true;
        this.emojiFilter = new EmojiFilter(textView);
    }

    @Override // unnamed.TextViewHelperBase
    public final InputFilter[] withFilters(InputFilter[] filters) {
        if (!this.enabled) {
            // Drop every emoji filter, keeping the others in order
            SparseArray removed = new SparseArray(1);
            int count = filters.length;
            for (int index = 0; index < count; index++) {
                InputFilter filter = filters[index];
                if (filter instanceof EmojiFilter) {
                    removed.put(index, filter);
                }
            }
            if (removed.size() == 0) {
                // With nothing to remove, the same array is returned and no copy is made.
                return filters;
            }
            int length = filters.length;
            InputFilter[] remaining = new InputFilter[filters.length - removed.size()];
            int target = 0;
            for (int index = 0; index < length; index++) {
                if (removed.indexOfKey(index) < 0) {
                    remaining[target] = filters[index];
                    target++;
                }
            }
            return remaining;
        }
        int count = filters.length;
        for (int index = 0; index < count; index++) {
            // Compares by identity with this helper's own filter, so a different EmojiFilter
            // instance does not stop this one being appended.
            if (filters[index] == this.emojiFilter) {
                return filters;
            }
        }
        int length = filters.length;
        // Appends at the end, keeping existing filter order, e.g. two filters become three with
        // the emoji filter last.
        InputFilter[] extended = new InputFilter[length + 1];
        System.arraycopy(filters, 0, extended, 0, length);
        extended[length] = this.emojiFilter;
        return extended;
    }

    @Override // unnamed.TextViewHelperBase
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override // unnamed.TextViewHelperBase
    public final void updateTransformation(boolean refresh) {
        if (refresh) {
            TextView textView = this.textView;
            textView.setTransformationMethod(wrapTransformation(textView.getTransformationMethod()));
        }
    }

    @Override // unnamed.TextViewHelperBase
    public final void setEnabled(boolean value) {
        this.enabled = value;
        TextView textView = this.textView;
        textView.setTransformationMethod(wrapTransformation(textView.getTransformationMethod()));
        textView.setFilters(withFilters(textView.getFilters()));
    }

    @Override // unnamed.TextViewHelperBase
    public final TransformationMethod wrapTransformation(TransformationMethod transformationMethod) {
        if (this.enabled) {
            // Password transformations stay unwrapped, and an existing emoji wrapper is not
            // wrapped again.
            return ((transformationMethod instanceof EmojiTransformation) || (transformationMethod instanceof PasswordTransformationMethod)) ? transformationMethod : new EmojiTransformation(transformationMethod);
        }
        // When disabled, unwraps one level back to the delegate; anything else is returned
        // unchanged.
        return (transformationMethod instanceof EmojiTransformation) ? ((EmojiTransformation) transformationMethod).delegate : transformationMethod;
    }
}
