package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

/**
 * Takes the window insets a view is given and returns the ones left for its children.
 */
public interface InsetsListener {
    WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets);
}
