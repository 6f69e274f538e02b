// Stand-in for the Flutter embedding's MethodCallHandler, under the plugin's renamed result type.
package unnamed;

public interface MethodCallHandler extends MethodChannel.MethodCallHandler {
    void onMethodCall(MethodCall call, MethodResult result);

    @Override
    default void onMethodCall(MethodCall call, MethodChannel.Result result) {
        onMethodCall(call, (MethodResult) result);
    }
}
