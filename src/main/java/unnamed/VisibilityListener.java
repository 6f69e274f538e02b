package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends a fade: faded out goes to hidden (state 0), faded in to shown (state 2). A canceled fade
 * leaves the state to whoever canceled it.
 */
public final class VisibilityListener extends AnimatorListenerAdapter {
    public final FastScrollerItemDecoration scroller;
    public boolean canceled;

    public VisibilityListener(FastScrollerItemDecoration scroller) {
        this.scroller = scroller;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        canceled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (canceled) {
            canceled = false;
            return;
        }
        FastScrollerItemDecoration scroller = this.scroller;
        if (((Float) scroller.showHideAnimator.getAnimatedValue()).floatValue() == 0.0f) {
            scroller.animationState = 0;
            scroller.setState(0);
        } else {
            scroller.animationState = 2;
            scroller.recyclerView.invalidate();
        }
    }
}
