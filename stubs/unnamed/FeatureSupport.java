// Stand-in for androidx.webkit's WebViewFeature: this host has no WebView provider, so no feature
// is supported.
package unnamed;

public final class FeatureSupport {
    private FeatureSupport() {
    }

    public static Boolean check(String feature) {
        feature.getClass();
        return Boolean.FALSE;
    }
}
