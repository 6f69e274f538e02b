// Stand-in for the Flutter embedding's accessibility bridge (io.flutter.view.e); no Flutter accessibility runs here.
package io.flutter.view;

public class e {
}
