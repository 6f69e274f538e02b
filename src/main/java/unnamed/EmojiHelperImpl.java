package unnamed;

import android.text.InputFilter;

/**
 * Emoji support of a text view. This base adds nothing: filters pass through and the switches
 * change nothing.
 */
public abstract class EmojiHelperImpl {
    public InputFilter[] getFilters(InputFilter[] filters) {
        return filters;
    }

    public void setAllCaps(boolean allCaps) {
    }

    public void setEnabled(boolean enabled) {
    }
}
