package unnamed;

import androidx.core.view.OnApplyWindowInsetsListener;

/**
 * androidx's insets listener, under the name the fragments use.
 */
public interface XBindingProcessor extends OnApplyWindowInsetsListener {
}
