// Stand-in for the Flutter embedding's accessibility channel handler (io.flutter.view.a): it holds the bridge.
package io.flutter.view;

public class a {
    public e a;
}
