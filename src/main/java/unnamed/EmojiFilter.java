package unnamed;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

/**
 * The emoji input filter of one text view. Without an emoji font to apply, it accepts every
 * edit unchanged.
 */
public final class EmojiFilter implements InputFilter {
    public EmojiFilter(TextView textView) {
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return null;
    }
}
