/*
 * Draws a fast-scroll thumb over a RecyclerView and lets the user drag it. The constructor sizes
 * the thumb and track drawables and wires a ValueAnimator with visibility and alpha listeners. It
 * then registers this object on the view as item decoration, touch listener and scroll listener.
 * handleTouchEvent begins a drag when a press lands on a thumb. setState moves between states 0, 1
 * and 2, toggles the thumb's pressed state and reschedules hideRunnable, while show starts the
 * fade animation. computeScrollOffset turns thumb movement into a scroll distance.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class FastScrollerItemDecoration extends androidx.recyclerview.widget.g {
    /**
     * These state sets are applied to the vertical thumb drawable: pressed while dragging, empty
     * once released.
     */
    public static final int[] EMPTY_STATE_SET = new int[0];
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public final int[] horizontalRange;
    public final int horizontalThumbHeight;
    public final StateListDrawable horizontalThumbDrawable;
    public final Drawable horizontalTrackDrawable;
    public final int horizontalTrackHeight;
    public final HideRunnable hideRunnable;
    public final int verticalRange[];
    public float lastPointerX;
    public float lastPointerY;
    public RecyclerView recyclerView;
    public int recyclerViewWidth = 0;
    public int recyclerViewHeight = 0;
    public final boolean hasHorizontalRange = false;
    public final boolean hasVerticalRange = false;
    /**
     * state holds 0, 1 or 2 as driven by setState. dragState records which thumb a drag began on,
     * 1 or 2.
     */
    public int state = 0;
    public int dragState = 0;
    public final StateListDrawable verticalThumbDrawable;
    public final int scrollbarAlpha;
    public final Drawable verticalTrackDrawable;
    public final int verticalThumbWidth;
    public final int verticalTrackWidth;
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    /**
     * show only starts the animator when animationState is 0 or 3, and then sets it to 1.
     */
    public int animationState = 0;

    public FastScrollerItemDecoration(RecyclerView recyclerView, StateListDrawable verticalThumb, Drawable verticalTrack, StateListDrawable horizontalThumb, Drawable horizontalTrack, int minWidth, int unused, int scrollbarAlpha) {
        this.verticalRange = new int[2];
        this.horizontalRange = new int[2];
        this.showHideAnimator.addListener(new VisibilityListener(this));
        this.showHideAnimator.addUpdateListener(new AlphaUpdateListener(this));
        this.hideRunnable = new HideRunnable(this, 6);
        final ScrollListener scrollListener = new ScrollListener();
        this.verticalThumbDrawable = verticalThumb;
        this.verticalTrackDrawable = verticalTrack;
        this.horizontalThumbDrawable = horizontalThumb;
        this.horizontalTrackDrawable = horizontalTrack;
        // Each size is the drawable's intrinsic width but never less than minWidth. For example,
        // minWidth 8 with an intrinsic width of 4 gives 8. The horizontal heights are also taken
        // from intrinsic widths.
        this.verticalThumbWidth = Math.max(minWidth, verticalThumb.getIntrinsicWidth());
        this.verticalTrackWidth = Math.max(minWidth, verticalTrack.getIntrinsicWidth());
        this.horizontalThumbHeight = Math.max(minWidth, horizontalThumb.getIntrinsicWidth());
        this.horizontalTrackHeight = Math.max(minWidth, horizontalTrack.getIntrinsicWidth());
        this.scrollbarAlpha = scrollbarAlpha;
        // Both vertical drawables start fully opaque.
        verticalThumb.setAlpha(255);
        verticalTrack.setAlpha(255);
        if (this.recyclerView == recyclerView) {
            return;
        }
        if (this.recyclerView != null) {
            // Detach from the previous RecyclerView
            RecyclerView oldView = this.recyclerView;
            ArrayList decorations = oldView.p;
            androidx.recyclerview.widget.j layout = oldView.o;
            if (layout != null) {
                layout.a("Cannot remove item decoration during a scroll  or layout");
            }
            decorations.remove(this);
            // Once the last decoration is removed, the view skips drawing only if over-scroll is
            // disabled, because over-scroll effects still need onDraw.
            if (decorations.isEmpty()) {
                oldView.setWillNotDraw(oldView.getOverScrollMode() == View.OVER_SCROLL_NEVER);
            }
            oldView.l();
            oldView.requestLayout();
            RecyclerView currentView = this.recyclerView;
            currentView.q.remove(this);
            if (currentView.r == this) {
                currentView.r = null;
            }
            ArrayList scrollListeners = this.recyclerView.f1;
            if (scrollListeners != null) {
                scrollListeners.remove(scrollListener);
            }
            // Any hide callback still queued on the old view is removed so it cannot run after
            // detaching.
            this.recyclerView.removeCallbacks(this.hideRunnable);
        }
        // Attach as item decoration, touch listener and scroll listener
        this.recyclerView = recyclerView;
        ArrayList decorations = recyclerView.p;
        androidx.recyclerview.widget.j layout = recyclerView.o;
        if (layout != null) {
            layout.a("Cannot add item decoration during a scroll  or layout");
        }
        // The view is told to draw before its first decoration is added, since decorations are
        // painted during onDraw.
        if (decorations.isEmpty()) {
            recyclerView.setWillNotDraw(false);
        }
        decorations.add(this);
        recyclerView.l();
        recyclerView.requestLayout();
        this.recyclerView.q.add(this);
        RecyclerView attachedView = this.recyclerView;
        // The scroll listener list is created lazily on first registration.
        if (attachedView.f1 == null) {
            attachedView.f1 = new ArrayList<>();
        }
        attachedView.f1.add(scrollListener);
    }

    public final void show() {
        int animationState = this.animationState;
        ValueAnimator valueAnimator = this.showHideAnimator;
        // From state 3 the running animation is cancelled and restarted. From any state other than
        // 0 or 3, show returns without touching the animator.
        if (animationState != 0) {
            if (animationState != 3) {
                return;
            } else {
                valueAnimator.cancel();
            }
        }
        this.animationState = 1;
        // Animates from the current animated value up to 1, so a fade interrupted midway resumes
        // from where it stopped. The animation runs for 500 ms with no start delay.
        valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 1.0f);
        valueAnimator.setDuration(500L);
        valueAnimator.setStartDelay(0L);
        valueAnimator.start();
    }

    public final boolean isPointOnVerticalThumb(float x, float y) {
        return y >= ((float) (this.recyclerViewHeight - this.horizontalThumbHeight)) && x >= 0.0f && x <= 0.0f;
    }

    public final boolean isPointOnHorizontalThumb(float x, float y) {
        WeakHashMap weakHashMap = ViewCache.tags;
        RecyclerView recyclerView = this.recyclerView;
        // In right-to-left layouts the x test uses a band of verticalThumbWidth at the left edge;
        // otherwise it uses the same band at the right edge.
        return (recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? x <= ((float) this.verticalThumbWidth) : x >= ((float) (this.recyclerViewWidth - this.verticalThumbWidth))) && y >= 0.0f && y <= 0.0f;
    }

    public final boolean handleTouchEvent(MotionEvent motionEvent) {
        boolean onVerticalThumb;
        boolean onHorizontalThumb;
        // Only state 1 can start a drag, and only on ACTION_DOWN over a thumb. In state 2 every
        // event is consumed so the drag keeps receiving input, and in other states events are
        // passed on.
        int state = this.state;
        if (state == 1) {
            onHorizontalThumb = isPointOnHorizontalThumb(motionEvent.getX(), motionEvent.getY());
            onVerticalThumb = isPointOnVerticalThumb(motionEvent.getX(), motionEvent.getY());
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && (onHorizontalThumb || onVerticalThumb)) {
                // A vertical hit takes precedence when both tests match. dragState 1 stores the x
                // coordinate and dragState 2 stores y, each truncated to int.
                if (onVerticalThumb) {
                    this.dragState = 1;
                    this.lastPointerX = (int) motionEvent.getX();
                } else if (onHorizontalThumb) {
                    this.dragState = 2;
                    this.lastPointerY = (int) motionEvent.getY();
                }
                setState(2);
                return true;
            }
        } else if (state == 2) {
            return true;
        }
        return false;
    }

    public final void setState(int newState) {
        RecyclerView recyclerView = this.recyclerView;
        HideRunnable hideRunnable = this.hideRunnable;
        Drawable drawable = this.verticalThumbDrawable;
        // Entering state 2 from another state presses the thumb drawable and cancels any pending
        // hide, so the scrollbar stays visible during a drag.
        if (newState == 2 && this.state != 2) {
            drawable.setState(PRESSED_STATE_SET);
            recyclerView.removeCallbacks(hideRunnable);
        }
        // State 0 only invalidates the view. Any other state calls show, which restarts the fade
        // only when animationState allows it.
        if (newState == 0) {
            recyclerView.invalidate();
        } else {
            show();
        }
        // Leaving state 2 releases the pressed drawable and reposts hideRunnable after 1200 ms.
        // Entering state 1 reposts it after 1500 ms. Removing the callback before posting keeps at
        // most one copy queued.
        if (this.state != 2 || newState == 2) {
            if (newState == 1) {
                recyclerView.removeCallbacks(hideRunnable);
                recyclerView.postDelayed(hideRunnable, 1500L);
            }
        } else {
            drawable.setState(EMPTY_STATE_SET);
            recyclerView.removeCallbacks(hideRunnable);
            recyclerView.postDelayed(hideRunnable, 1200L);
        }
        // state is assigned last because the checks above compare the old state with the new one.
        this.state = newState;
    }

    /**
     * Maps pointer movement oldDragPos to newDragPos across scrollbarRange onto the scrollable
     * extent scrollRange - viewLength, and returns 0 if the new position scrollOffset + delta
     * would fall outside that extent. Example: range [0,100], oldDragPos=10, newDragPos=30,
     * scrollRange=1000, viewLength=200 gives extent 800 and delta 160. With scrollOffset=300 the
     * position is 460, so it returns 160; with scrollOffset=700 it is 860, so it returns 0.
     */
    public static int computeScrollOffset(float oldDragPos, float newDragPos, int[] scrollbarRange, int scrollRange, int scrollOffset, int viewLength) {
        int scrollbarLength = scrollbarRange[1] - scrollbarRange[0];
        // A zero-length scrollbar range returns 0 before the division would divide by zero.
        if (scrollbarLength == 0) {
            return 0;
        }
        int totalPossibleOffset = scrollRange - viewLength;
        // The cast truncates toward zero, so a computed 159.9 becomes 159. A new position exactly
        // equal to the extent also yields 0.
        int scrollingBy = (int) (((newDragPos - oldDragPos) / scrollbarLength) * totalPossibleOffset);
        int absoluteOffset = scrollOffset + scrollingBy;
        return (absoluteOffset >= totalPossibleOffset || absoluteOffset < 0) ? 0 : scrollingBy;
    }
}
