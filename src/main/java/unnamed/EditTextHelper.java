package unnamed;

import android.widget.EditText;

/**
 * Helps an EditText; kind says with what.
 */
public final class EditTextHelper {
    public EditTextHelper(EditText editText, int kind) {
    }
}
