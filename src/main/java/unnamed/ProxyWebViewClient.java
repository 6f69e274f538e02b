package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The webview plugin's WebViewClient: shouldOverrideUrlLoading answers the value that Dart set.
 */
public class ProxyWebViewClient extends WebViewClient {
    public static int state;
    public boolean returnValueForShouldOverrideUrlLoading;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return returnValueForShouldOverrideUrlLoading;
    }
}
