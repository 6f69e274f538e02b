/*
 * One handler class serving several channel and view callbacks, with the int type chosen at
 * construction picking which reply or response path runs. handleChannelMessage unpacks an argument
 * list, performs the request and replies with either a wrapped result or a wrapped error.
 * onMethodCall maps method names to named commands sent through UnityBridge, and handleResponse
 * inspects replies from four WebViewClient channels. The static helpers each build a message by
 * concatenation and throw, so a call to one never returns normally.
 */
package unnamed;

import android.view.View;
import android.webkit.WebViewClient;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.firebase.components.DependencyException;
import com.mellatra.mellatra.UnityBridge;
import com.mellatra.mellatra.UnityHolder;

import io.flutter.plugins.webviewflutter.AndroidWebKitError;

import java.io.FileNotFoundException;
import java.util.List;

/**
 * Methods that do not read type behave the same for every instance.
 */
public final class PigeonMessageHandler implements ChannelMessageHandler, ChannelReplyHandler, ViewPredicate, ChannelCallHandler,
        OnApplyWindowInsetsListener, ValueMapper {
    /**
     * In handleChannelMessage, 4 sets the URL-loading override value and anything else checks a
     * feature; in handleResponse, 0, 1, 2 and any other value select the form-resubmission,
     * SSL-error, scale-changed and visited-history channels.
     */
    public final int type;

    public PigeonMessageHandler(int type) {
        this.type = type;
    }

    /**
     * The owner argument is not stored; only type is kept.
     */
    public PigeonMessageHandler(Object owner, int type) {
        this.type = type;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    public static void throwTypeBindingError(int index, Object first, Object second) {
        // Parts are joined without separators, e.g. first "A", second "B", index 3 gives "...class
        // AB3".
        throw new IllegalArgumentException("Cannot create TypeBindings for class " + first + second + index);
    }

    public static void throwIllegalStateIndexed(int index, String message) {
        // Appends the index after the message, e.g. "bad slot " and 7 give "bad slot 7";
        // throwIllegalStateWithIndex behaves the same.
        throw new IllegalStateException(new StringBuilder(message).append(index).toString());
    }

    public static void throwIllegalArgumentFor(Object value) {
        // Calls toString on the value, so a null value throws NullPointerException instead of
        // IllegalArgumentException.
        throw new IllegalArgumentException(value.toString());
    }

    public static void throwIllegalStateWithCause(Object first, Object second, Object third, Throwable cause) {
        // The leading empty string forces string concatenation, so null parts print as "null".
        throw new IllegalStateException("" + first + second + third, cause);
    }

    public static void throwFileNotFound(Object value, String message) throws FileNotFoundException {
        throw new FileNotFoundException(new StringBuilder(message).append(value).toString());
    }

    public static void throwIllegalStateMessage(Object first, String message, Object second) {
        throw new IllegalStateException(new StringBuilder(message).append(first).append(second).toString());
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }

    public static void throwIndexOutOfBounds(String message, int index, Object first, int size, Object second) {
        // Message order is message, index, first, size, second, with no separators added.
        throw new IndexOutOfBoundsException(new StringBuilder(message).append(index).append(first).append(size).append(second).toString());
    }

    public static void throwIllegalArgumentJoined(String message, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).append(third).toString());
    }

    public static void throwIllegalArgumentDetailed(String message, Object first, Object second, Object third, Object fourth, Object fifth) {
        throw new IllegalArgumentException(new StringBuilder(message).append(first).append(second).append(third).append(fourth).append(fifth).toString());
    }

    public static void throwRuntime(String message, Throwable cause) {
        // Keeps the cause attached so its stack trace is reported with the message.
        throw new RuntimeException(message, cause);
    }

    public static void throwIllegalStateWithIndex(int index, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(index).toString());
    }

    public static void throwIllegalArgumentWith(Object value, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    public static void throwDependency(Object first, String message, Object second) {
        // The method declares no throws clause, so DependencyException is unchecked here; the text
        // is message, first, second.
        throw new DependencyException(new StringBuilder(message).append(first).append(second).toString());
    }

    public static void throwIllegalArgumentMessage(Object value, String message) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // Returns the same insets object, consuming none of them.
        return windowInsets;
    }

    @Override
    public boolean isViewFocused(View view) {
        // True when the view itself or one of its descendants holds focus.
        return view.hasFocus();
    }

    @Override
    public Object apply(Object value) {
        // Ignores its input and always maps to the shared VoidResult instance.
        return VoidResult.INSTANCE;
    }

    @Override
    public void handleChannelMessage(Object message, NamedSink reply) {
        // Each branch calls reply.accept once; only failures inside the try become error replies.
        switch (type) {
            case 4: {
                // Argument unpacking sits outside the try, so a non-list message, a null or
                // wrongly typed entry, or a short list throws to the caller instead of producing
                // an error reply.
                List args = (List) message;
                Object clientArg = args.get(0);
                // getClass() serves as a null check, throwing NullPointerException for a null
                // entry before the cast.
                clientArg.getClass();
                WebViewClient webViewClient = (WebViewClient) clientArg;
                Object valueArg = args.get(1);
                valueArg.getClass();
                boolean booleanValue = ((Boolean) valueArg).booleanValue();
                List wrapped = null;
                try {
                    // Only a ProxyWebViewClient can hold the flag; any other client leads to an
                    // IllegalStateException that the catch turns into an error reply.
                    if (webViewClient instanceof ProxyWebViewClient) {
                        ((ProxyWebViewClient) webViewClient).returnValueForShouldOverrideUrlLoading = booleanValue;
                        wrapped = PigeonResults.wrapResult(null);
                    } else {
                        throw new IllegalStateException("This WebViewClient doesn't support setting the returnValueForShouldOverrideUrlLoading.");
                    }
                } catch (Throwable th) {
                    // Catching Throwable means any failure, errors included, becomes a wrapped
                    // error rather than escaping.
                    wrapped = PigeonErrors.wrapError(th);
                }
                reply.accept(wrapped);
                break;
            }
            default: {
                List args = (List) message;
                Object featureArg = args.get(0);
                featureArg.getClass();
                // The single argument is the feature name; its check result is wrapped as a
                // success.
                String feature = (String) featureArg;
                List wrapped = null;
                try {
                    wrapped = PigeonResults.wrapResult(FeatureSupport.check(feature));
                } catch (Throwable th) {
                    wrapped = PigeonErrors.wrapError(th);
                }
                reply.accept(wrapped);
                break;
            }
        }
    }

    @Override
    public void onMethodCall(ChannelCall methodCall, MethodResult methodResult) {
        String method = methodCall.method;
        CallReply result = (CallReply) methodResult;
        Object arguments = methodCall.arguments;
        // A null method name gets notImplemented here, before the switch, which would otherwise
        // throw NullPointerException on a null string.
        if (method == null) {
            result.notImplemented();
            return;
        }

        switch (method) {
            case "isReady": {
                // Answers directly from the holder's scene state without going through
                // UnityBridge.
                Boolean ready = UnityHolder.INSTANCE.isSceneReady();
                result.success(ready);
                return;
            }
            case "setView": {
                // Commands taking a keyed argument pass the value UnityBridge.argument extracts
                // for that key, together with the result object.
                UnityBridge.send("SetView", UnityBridge.argument(methodCall, "index"), result);
                return;
            }
            case "loadClip": {
                // Here arguments must be a plain string; null or any other type is sent as an
                // empty payload.
                String value = arguments instanceof String s ? s : null;
                UnityBridge.send("LoadClip", value != null ? value : "", result);
                return;
            }
            case "setEnvironment": {
                UnityBridge.send("SetEnvironment", UnityBridge.argument(methodCall, "mode"), result);
                return;
            }
            case "pushPose": {
                String value = arguments instanceof String s ? s : null;
                UnityBridge.send("PushPose", value !=
                        null ? value : "", result);
                return;
            }
            case "clearClip": {
                // Reuses the LoadClip command with a fixed payload whose frames array is empty,
                // rather than a separate clear command.
                UnityBridge.send(
                        "LoadClip",
                        "{\"sport\":\"snowboard\",\"rateHz\":20,\"frames\":[]}",
                        result
                );
                return;
            }
            case "setSwing": {
                UnityBridge.send("SetSwing", UnityBridge.argument(methodCall, "index"), result);
                return;
            }
            case "playStandard": {
                // Commands without arguments send an empty string as the payload.
                UnityBridge.send("PlayStandard", "", result);
                return;
            }
            case "stopStandard": {
                UnityBridge.send("StopStandard", "", result);
                return;
            }
            case "wearOutfit": {
                UnityBridge.send("WearOutfit", UnityBridge.argument(methodCall, "id"), result);
                return;
            }
            case "nextOutfit": {
                UnityBridge.send("NextOutfit", "", result);
                return;
            }
            case "setSpeed": {
                UnityBridge.send("SetSpeed", UnityBridge.argument(methodCall, "value"), result);
                return;
            }
            case "seek": {
                UnityBridge.send("Seek", UnityBridge.argument(methodCall, "seconds"), result);
                return;
            }
            case "play": {
                UnityBridge.send("Play", "", result);
                return;
            }
            case "pause": {
                UnityBridge.send("Pause", "", result);
                return;
            }
            case "beginLive": {
                UnityBridge.send("BeginLive", "", result);
                return;
            }
            case "endLive": {
                UnityBridge.send("EndLive", "", result);
                return;
            }
            case "togglePlay": {
                UnityBridge.send("TogglePlay", "", result);
                return;
            }
            default: {
                // Any unrecognised name, like a null one, is reported as not implemented.
                result.notImplemented();
            }
        }
    }

    @Override
    public void handleResponse(Object response) {
        // All four branches share one shape and differ only in the channel named in the connection
        // error.
        switch (type) {
            case 0: {
                // A non-list response, including null, takes the channel-error path naming this
                // branch's channel.
                if (response instanceof List) {
                    List list = (List) response;
                    // Two or more entries are read as code, message and details; code and message
                    // must be non-null, and details come from index 2, so a two-entry list throws
                    // IndexOutOfBoundsException.
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        code.getClass();
                        String message = (String) list.get(1);
                        message.getClass();
                        new AndroidWebKitError(code, message, (String) list.get(2));
                        int state = ProxyWebViewClient.state;
                    } else {
                        int state = ProxyWebViewClient.state;
                    }
                } else {
                    new AndroidWebKitError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onFormResubmission'.", "");
                    int state = ProxyWebViewClient.state;
                }
                return;
            }
            case 1: {
                if (response instanceof List) {
                    List list = (List) response;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        code.getClass();
                        String message = (String) list.get(1);
                        message.getClass();
                        new AndroidWebKitError(code, message, (String) list.get(2));
                        int state = ProxyWebViewClient.state;
                    } else {
                        int state = ProxyWebViewClient.state;
                    }
                } else {
                    new AndroidWebKitError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onReceivedSslError'.", "");
                    int state = ProxyWebViewClient.state;
                }
                return;
            }
            case 2: {
                if (response instanceof List) {
                    List list = (List) response;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        code.getClass();
                        String message = (String) list.get(1);
                        message.getClass();
                        new AndroidWebKitError(code, message, (String) list.get(2));
                        int state = ProxyWebViewClient.state;
                    } else {
                        int state = ProxyWebViewClient.state;
                    }
                } else {
                    new AndroidWebKitError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.onScaleChanged'.", "");
                    int state = ProxyWebViewClient.state;
                }
                return;
            }
            default: {
                if (response instanceof List) {
                    List list = (List) response;
                    if (list.size() > 1) {
                        String code = (String) list.get(0);
                        code.getClass();
                        String message = (String) list.get(1);
                        message.getClass();
                        new AndroidWebKitError(code, message, (String) list.get(2));
                        int state = ProxyWebViewClient.state;
                    } else {
                        int state = ProxyWebViewClient.state;
                    }
                } else {
                    new AndroidWebKitError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.webview_flutter_android.WebViewClient.doUpdateVisitedHistory'.", "");
                    int state = ProxyWebViewClient.state;
                }
                return;
            }
        }
    }
}
