/*
 * Turns the fade animator's float progress into an alpha on the scroller's vertical thumb and
 * track, then asks the list to redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * Applies the fade's current value to the vertical thumb and track as alpha.
 */
public final class AlphaUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final FastScrollerItemDecoration scroller;

    public AlphaUpdateListener(FastScrollerItemDecoration scroller) {
        this.scroller = scroller;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // A value of 0.5 gives 127, since the cast drops the fraction of 127.5; the animator must
        // yield Float values.
        int alpha = (int) (((Float) animation.getAnimatedValue()).floatValue() * 255.0f);
        FastScrollerItemDecoration scroller = this.scroller;
        scroller.verticalThumbDrawable.setAlpha(alpha);
        scroller.verticalTrackDrawable.setAlpha(alpha);
        // Without a RecyclerView nothing is redrawn, but the drawables still keep the new alpha.
        if (scroller.recyclerView != null) {
            scroller.recyclerView.invalidate();
        }
    }
}
