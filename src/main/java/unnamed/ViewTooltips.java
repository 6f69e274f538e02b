/*
 * Sets a view's tooltip by forwarding the text unchanged to View.setTooltipText.
 */
package unnamed;

import android.view.View;

public abstract class ViewTooltips {

    public static void setTooltip(View view, CharSequence tooltipText) {
        view.setTooltipText(tooltipText);
    }
}
