package unnamed;

import android.content.Intent;

/**
 * Listens for activity results and hands the one for its request code to its callback.
 */
public final class PickerResultListener {
    public final int requestCode;
    public final PickerResultCallback callback;

    public PickerResultListener(DispatchHolder owner, int requestCode, PickerResultCallback callback) {
        this.requestCode = requestCode;
        this.callback = callback;
    }

    // True when the result was for this listener's request and has been handled.
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != this.requestCode) {
            return false;
        }
        callback.onResult(resultCode, data);
        return true;
    }
}
