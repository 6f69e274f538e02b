// Stand-in for the webview_flutter_android plugin's error type: an error code, message and details.
package io.flutter.plugins.webviewflutter;

public class AndroidWebKitError extends RuntimeException {
    public final String code;
    public final Object details;

    public AndroidWebKitError(String code, String message, Object details) {
        super(message);
        this.code = code;
        this.details = details;
    }
}
