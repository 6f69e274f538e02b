// Stand-in for the Flutter embedding's MethodChannel.Result, under the plugin's renamed name.
package unnamed;

public interface MethodResult extends MethodChannel.Result {
}
