// Stand-in for the Window Extensions interface.
package androidx.window.extensions;

public interface WindowExtensions {
    int getVendorApiLevel();
}
