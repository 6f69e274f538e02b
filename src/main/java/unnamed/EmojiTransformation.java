/*
 * Forwards text transformation and focus events to an optional wrapped transformation method,
 * passing text through unchanged when none is wrapped.
 */
package unnamed;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

/**
 * Wraps a text view's transformation method; the text goes through the wrapped one, if any.
 */
public final class EmojiTransformation implements TransformationMethod {
    public final TransformationMethod delegate;

    public EmojiTransformation(TransformationMethod delegate) {
        this.delegate = delegate;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // A null delegate leaves the text as given, so wrapping null acts as no transformation.
        return delegate == null ? source : delegate.getTransformation(source, view);
    }

    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
        // Without a delegate, focus changes are simply ignored.
        if (delegate != null) {
            delegate.onFocusChanged(view, sourceText, focused, direction, previouslyFocusedRect);
        }
    }
}
