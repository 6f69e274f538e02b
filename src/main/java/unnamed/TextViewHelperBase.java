package unnamed;

import android.text.InputFilter;
import android.text.method.TransformationMethod;

/**
 * Emoji support that works through the text view's filters and transformation method.
 * getFilters and setAllCaps are the same jobs as withFilters and updateTransformation.
 */
public abstract class TextViewHelperBase extends EmojiHelperImpl {
    public abstract InputFilter[] withFilters(InputFilter[] filters);

    public abstract boolean isEnabled();

    public abstract void updateTransformation(boolean refresh);

    @Override
    public abstract void setEnabled(boolean enabled);

    public abstract TransformationMethod wrapTransformation(TransformationMethod transformationMethod);

    @Override
    public InputFilter[] getFilters(InputFilter[] filters) {
        return withFilters(filters);
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        updateTransformation(allCaps);
    }
}
