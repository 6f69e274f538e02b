package unnamed;

import android.widget.EditText;

/**
 * Helps an EditText; kind says with what.
 */
public final class EditTextHelper {
    public final EditText editText;
    public final int kind;

    public EditTextHelper(EditText editText, int kind) {
        this.editText = editText;
        this.kind = kind;
    }
}
