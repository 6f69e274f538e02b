// Stand-in for androidx.webkit's WebViewFeature: no WebView provider here, so no feature is supported.
package unnamed;

public final class FeatureSupport {
    private FeatureSupport() {
    }

    public static Boolean check(String feature) {
        feature.getClass();
        return Boolean.FALSE;
    }
}
