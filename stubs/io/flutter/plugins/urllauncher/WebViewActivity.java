// Stand-in for the url_launcher Flutter plugin's in-app web view activity.
package io.flutter.plugins.urllauncher;

import android.app.Activity;

public class WebViewActivity extends Activity {
}
