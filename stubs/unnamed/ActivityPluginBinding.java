// Stand-in for the Flutter embedding's ActivityPluginBinding.
package unnamed;

import android.app.Activity;

public interface ActivityPluginBinding {
    Activity getActivity();
}
