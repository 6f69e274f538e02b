package unnamed;

import android.content.res.AssetManager;

/**
 * The app's bundled assets: the asset manager to list them, and the lookup that maps an asset
 * name to its path in the bundle.
 */
public final class Storage {
    public final AssetManager root;
    public final ApiBinding lookup;

    public Storage(AssetManager root, ApiBinding lookup) {
        this.root = root;
        this.lookup = lookup;
    }
}
