package unnamed;

import android.content.Intent;

/**
 * Hears the result of a file picker activity.
 */
public interface PickerResultCallback {
    void onResult(int resultCode, Intent data);
}
