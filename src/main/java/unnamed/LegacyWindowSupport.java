/*
 * Turns this class's inset bits into legacy system UI flags on the player's frame layout, and
 * reports the display's real size.
 */
package unnamed;

import android.graphics.Point;
import android.view.View;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.WindowSupport;

/**
 * Window support before Android 11: bars are hidden through the frame layout's system UI
 * visibility flags. The inset masks are this class's own bits.
 */
public final class LegacyWindowSupport extends WindowSupport {
    private static final int STATUS_BARS = 1;
    private static final int NAVIGATION_BARS = 2;
    private static final int CAPTION_BAR = 4;

    public LegacyWindowSupport(UnityPlayer player) {
        super(player);
    }

    @Override
    public void setRequestedVisibleInsets(int windowInsetsType) {
        // Only stores the mask; no flags are applied here.
        requestedVisibleInsets = windowInsetsType;
    }

    @Override
    public Point getDisplaySize() {
        Point size = new Point();
        // getRealSize includes the areas covered by system bars, unlike getSize.
        window.getWindowManager().getDefaultDisplay().getRealSize(size);
        return size;
    }

    @Override
    public int getNavigationBarsInsets() {
        return NAVIGATION_BARS;
    }

    @Override
    public int getStatusBarsInsets() {
        return STATUS_BARS;
    }

    @Override
    public int getCaptionBarInsets() {
        return CAPTION_BAR;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void hideInsets(int windowInsetsType) {
        // The whole flag set is replaced each time, and LAYOUT_STABLE is always in it. Mask 3
        // hides both bars, while mask 0 or 4 (caption only) sets no hide flags, so both bars show
        // again.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if ((windowInsetsType & STATUS_BARS) != 0) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if ((windowInsetsType & NAVIGATION_BARS) != 0) {
            // IMMERSIVE_STICKY keeps the navigation bar hidden after a swipe reveals it for a
            // moment.
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        getFrameLayout().setSystemUiVisibility(flags);
    }
}
