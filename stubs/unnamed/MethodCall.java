// Stand-in for the Flutter embedding's MethodCall.
package unnamed;

public class MethodCall extends ChannelCall {
    public MethodCall(String method, Object arguments) {
        super(method, arguments);
    }
}
