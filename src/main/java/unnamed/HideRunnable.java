/*
 * Starts the scroller's hide animation from the shared animator's current value, so a fade-in that
 * is still running turns back from where it stands and does not jump.
 */
package unnamed;

import android.animation.ValueAnimator;

/**
 * Fades the scrollbar out: from fully shown, or while it fades in.
 */
public final class HideRunnable implements Runnable {
    public final FastScrollerItemDecoration scroller;

    public HideRunnable(FastScrollerItemDecoration scroller, int kind) {
        this.scroller = scroller;
    }

    @Override
    public void run() {
        FastScrollerItemDecoration scroller = this.scroller;
        ValueAnimator animator = scroller.showHideAnimator;
        int state = scroller.animationState;
        // State 1 has its running animation cancelled before the restart; any state other than 1
        // or 2 returns without touching anything.
        if (state == 1) {
            animator.cancel();
        } else if (state != 2) {
            return;
        }
        scroller.animationState = 3;
        animator.setFloatValues(((Float) animator.getAnimatedValue()).floatValue(), 0.0f);
        animator.setDuration(500L);
        animator.start();
    }
}
