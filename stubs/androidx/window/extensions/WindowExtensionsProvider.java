// Stand-in for the Window Extensions provider: no device extensions here, as on a device without them.
package androidx.window.extensions;

public class WindowExtensionsProvider {
    public static WindowExtensions getWindowExtensions() {
        throw new UnsupportedOperationException("Stub, no window extensions on this device");
    }
}
