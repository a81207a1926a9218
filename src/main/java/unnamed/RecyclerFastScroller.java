/*
 * Draws vertical and horizontal scrollbars over a RecyclerView and lets the user drag their thumbs
 * to scroll it. The constructor registers this object as item decoration and touch listener, and a
 * dispatcher as scroll listener. onInterceptTouchEvent claims a down event on a thumb,
 * onTouchEvent turns later moves into scrollBy calls through computeScrollDelta, and onDrawOver
 * paints tracks and thumbs while animationState is not 0. setScrollState and showScrollbar share
 * scrollState, the show animator and a hide task posted on the list.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerFastScroller extends ItemDecorationBase implements RecyclerTouchListener {
    private static final int SCROLLBAR_FULL_OPAQUE = 255;
    public static final int[] PRESSED_STATE_SET = new int[]{android.R.attr.state_pressed};
    public static final int[] EMPTY_STATE_SET = new int[0];
    /**
     * scrollState values: 0 only repaints, 1 shows the bars and schedules hiding after
     * SHOW_DURATION_MS, and 2 is a thumb drag; DRAG_NONE also stands for 0 in several other
     * fields.
     */
    private static final int SCROLL_STATE_SETTLING = 0;
    private static final int DRAG_Y = 2;
    private static final int ANIMATION_STATE_OUT = 0;
    private static final int DRAG_X = 1;
    private static final int DRAG_NONE = 0;
    private static final int SHOW_DURATION_MS = 1500;
    private static final int SCROLL_STATE_DRAGGING = 2;
    private static final int HIDE_DELAY_AFTER_DRAGGING_MS = 1200;
    private static final int SCROLL_STATE_NONE = 1;

    public RecyclerFastScroller(RecyclerView recyclerView, StateListDrawable verticalThumb, Drawable verticalTrack, StateListDrawable horizontalThumb, Drawable horizontalTrack, int defaultWidth, int scrollbarMinimumRange, int margin) {
        // Field initializers run before this body, so showAnimator and hideTask already exist when
        // used below.
        ScrollDispatcher recyclerListener = new ScrollDispatcher(10, this);

        verticalThumb1 = verticalThumb;
        verticalTrack1 = verticalTrack;
        horizontalThumb1 = horizontalThumb;
        horizontalTrack1 = horizontalTrack;
        // Each size is at least defaultWidth, even when the drawable reports a smaller or -1
        // intrinsic width.
        verticalThumbWidth = Math.max(defaultWidth, verticalThumb.getIntrinsicWidth());
        verticalTrackWidth = Math.max(defaultWidth, verticalTrack.getIntrinsicWidth());
        horizontalThumbHeight = Math.max(defaultWidth, horizontalThumb.getIntrinsicWidth());
        horizontalTrackHeight = Math.max(defaultWidth, horizontalTrack.getIntrinsicWidth());
        scrollbarMinimumRange1 = scrollbarMinimumRange;
        margin1 = margin;
        verticalThumb.setAlpha(SCROLLBAR_FULL_OPAQUE);
        verticalTrack.setAlpha(SCROLLBAR_FULL_OPAQUE);
        showAnimator.addListener(new ScrollbarAnimationListener(this));
        showAnimator.addUpdateListener(new ScrollbarAnimationUpdater(1, this));
        // recyclerView is still null at this point, so only the attach branch runs.
        if (this.recyclerView != recyclerView) {
            if (this.recyclerView != null) {
                this.recyclerView.removeItemDecoration(this);
                this.recyclerView.removeOnItemTouchListener(this);
                this.recyclerView.removeOnScrollListener(recyclerListener);
                this.recyclerView.removeCallbacks(hideTask);
            }
            this.recyclerView = recyclerView;
            this.recyclerView.addItemDecoration(this);
            this.recyclerView.addOnItemTouchListener(this);
            this.recyclerView.addOnScrollListener(recyclerListener);
        }
    }

    // Converts a thumb drag into a scroll amount, or 0 if the result would leave the scroll range.
    public static int computeScrollDelta(float oldDragPosition, float newDragPosition, int[] scrollbarRange, int scrollRange, int scrollOffset, int viewLength) {
        int delta;
        withinRange: {
            // Maps the finger's movement across the track onto the scrollable length: with track
            // [10, 990], scroll range 5000 and view length 1000, a 49 px drag gives 49 / 980 ×
            // 4000 = 200, and from offset 0 the new offset 200 lies in [0, 4000), so 200 is
            // returned. A zero-length track returns 0.
            delta = scrollbarRange[1] - scrollbarRange[0];
            if (delta != 0) {
                scrollRange -= viewLength;
                oldDragPosition = newDragPosition - oldDragPosition;
                newDragPosition = (float) scrollRange;
                delta = (int) (oldDragPosition / (float) delta * newDragPosition);
                scrollOffset += delta;
                // The whole delta is refused when it would overshoot, so such a drag scrolls
                // nothing rather than stopping at the end.
                if (scrollOffset < scrollRange && scrollOffset >= 0) {
                    break withinRange;
                }
            }

            delta = 0;
        }

        return delta;
    }


    /**
     * Drawables and sizes fixed at construction; the vertical thumb is a StateListDrawable so it
     * can switch to its pressed look during a drag.
     */
    public final StateListDrawable verticalThumb1;
    public final Drawable verticalTrack1;
    public final StateListDrawable horizontalThumb1;
    public final Drawable horizontalTrack1;
    public final int verticalThumbWidth;
    public final int verticalTrackWidth;
    public final int horizontalThumbHeight;
    public final int horizontalTrackHeight;
    public final int scrollbarMinimumRange1;
    public final int margin1;


    /**
     * Entering state 2 presses the vertical thumb and cancels a pending hide; leaving 2 restores
     * it and posts the hide after 1200 ms, while entering or staying in 1 reposts it after 1500
     * ms. State 0 only invalidates, any other state starts showing the bars. The new state is
     * stored last so these checks compare against the old one.
     */
    public final void setScrollState(int state) {
        View recyclerView = this.recyclerView;
        HideScrollbarTask hideTask = this.hideTask;
        Drawable verticalThumb = this.verticalThumb1;

        if (state == SCROLL_STATE_DRAGGING && this.scrollState != SCROLL_STATE_DRAGGING) {
            verticalThumb.setState(PRESSED_STATE_SET);
            recyclerView.removeCallbacks(hideTask);
        }

        if (state == SCROLL_STATE_SETTLING) {
            recyclerView.invalidate();
        } else {
            showScrollbar();
        }

        if (this.scrollState == SCROLL_STATE_DRAGGING && state != SCROLL_STATE_DRAGGING) {
            verticalThumb.setState(EMPTY_STATE_SET);
            recyclerView.removeCallbacks(hideTask);
            recyclerView.postDelayed(hideTask, HIDE_DELAY_AFTER_DRAGGING_MS);
        } else if (state == SCROLL_STATE_NONE) {
            recyclerView.removeCallbacks(hideTask);
            recyclerView.postDelayed(hideTask, SHOW_DURATION_MS);
        }

        this.scrollState = state;
    }


    public RecyclerView recyclerView;
    public int verticalThumbPosition;
    public int verticalThumbLength;
    public int horizontalThumbPosition;
    public int horizontalThumbLength;
    /**
     * Start at 0 so the first onDrawOver on a non-empty view sees a size mismatch and records the
     * real size before anything is drawn.
     */
    public int viewportWidth = DRAG_NONE;
    public int viewportHeight = DRAG_NONE;
    public boolean verticalVisible = false;
    public boolean horizontalVisible = false;
    /**
     * scrollState holds 0, 1 or 2 as above; dragDirection is DRAG_X or DRAG_Y while a thumb is
     * held and DRAG_NONE otherwise.
     */
    public int scrollState = DRAG_NONE;
    public int dragDirection = DRAG_NONE;
    /**
     * Reused [start, end] track ranges for computeScrollDelta; scratchVertical serves horizontal
     * drags and scratchHorizontal vertical ones.
     */
    public final int[] scratchHorizontal = new int[2];
    public final int[] scratchVertical = new int[2];
    /**
     * Animates from its current value to 1 when showing; its listeners are attached in the
     * constructor.
     */
    public final ValueAnimator showAnimator = ValueAnimator.ofFloat(0f, 1f);
    /**
     * 0 skips drawing; showScrollbar sets 1 and acts only from 0 or 3.
     */
    public int animationState = ANIMATION_STATE_OUT;
    public final HideScrollbarTask hideTask = new HideScrollbarTask(13, this);
    /**
     * Last pointer position along the drag axis, truncated to whole pixels on touch down and
     * advanced after each accepted move.
     */
    public float touchDownX;
    public float touchDownY;

    /**
     * The hit strip is the left edge in right-to-left layouts and the right edge otherwise;
     * verticalThumbPosition is the thumb's centre, so with centre 300 and length 100, y from 250
     * to 350 hits.
     */
    public final boolean isOnVerticalThumb(float x, float y) {
        if (this.recyclerView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            if (x <= verticalThumbWidth) {
                return (y >= verticalThumbPosition - verticalThumbLength / 2
                        && y <= verticalThumbPosition + verticalThumbLength / 2);
            }
        } else {
            if (x >= viewportWidth - verticalThumbWidth) {
                return (y >= verticalThumbPosition - verticalThumbLength / 2
                        && y <= verticalThumbPosition + verticalThumbLength / 2);
            }
        }
        return false;
    }

    /**
     * The hit strip is the bottom edge, and horizontalThumbPosition is the thumb's centre.
     */
    public final boolean isOnHorizontalThumb(float x, float y) {
        if (y >= viewportHeight - horizontalThumbHeight) {
            return (x >= horizontalThumbPosition - horizontalThumbLength / 2
                    && x <= horizontalThumbPosition + horizontalThumbLength / 2);
        }
        return false;
    }


    /**
     * Only in state 1 can a down event (action 0) on a thumb start a drag, and the horizontal
     * thumb wins when both match; while dragging, every event is intercepted and routed to
     * onTouchEvent.
     */
    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        if (this.scrollState == SCROLL_STATE_NONE) {
            boolean isOnVerticalThumb = isOnVerticalThumb(motionEvent.getX(), motionEvent.getY());
            boolean isOnHorizontalThumb = isOnHorizontalThumb(motionEvent.getX(), motionEvent.getY());
            if (motionEvent.getAction() == 0 && (isOnVerticalThumb || isOnHorizontalThumb)) {
                if (isOnHorizontalThumb) {
                    this.dragDirection = DRAG_X;
                    this.touchDownX = (float) ((int) motionEvent.getX());
                } else if (isOnVerticalThumb) {
                    this.dragDirection = DRAG_Y;
                    this.touchDownY = (float) ((int) motionEvent.getY());
                }
                setScrollState(SCROLL_STATE_DRAGGING);
                return true;
            }
        } else if (this.scrollState == SCROLL_STATE_DRAGGING) {
            return true;
        }
        return false;
    }

    /**
     * Ignored in state 0. Action 1 (up) ends a drag and schedules hiding; action 2 (move) clamps
     * the pointer to the track between the margins and scrolls by the delta from the last accepted
     * position.
     */
    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        if (this.scrollState != 0) {
            if (motionEvent.getAction() == 0) {
                boolean isOnVerticalThumb = isOnVerticalThumb(motionEvent.getX(), motionEvent.getY());
                boolean isOnHorizontalThumb = isOnHorizontalThumb(motionEvent.getX(), motionEvent.getY());
                if (isOnVerticalThumb || isOnHorizontalThumb) {
                    if (isOnHorizontalThumb) {
                        this.dragDirection = DRAG_X;
                        this.touchDownX = (float) ((int) motionEvent.getX());
                    } else if (isOnVerticalThumb) {
                        this.dragDirection = DRAG_Y;
                        this.touchDownY = (float) ((int) motionEvent.getY());
                    }
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
            } else if (motionEvent.getAction() == 1 && this.scrollState == SCROLL_STATE_DRAGGING) {
                this.touchDownX = 0.0f;
                this.touchDownY = 0.0f;
                setScrollState(SCROLL_STATE_NONE);
                this.dragDirection = DRAG_NONE;
            } else if (motionEvent.getAction() == 2 && this.scrollState == SCROLL_STATE_DRAGGING) {
                showScrollbar();
                int delta;
                if (this.dragDirection == DRAG_X) {
                    float x = motionEvent.getX();
                    int[] range = this.scratchVertical;
                    int margin = this.margin1;
                    range[0] = margin;
                    range[1] = this.viewportWidth - margin;
                    x = Math.max(margin, Math.min(range[1], x));
                    // A move ending within 2 px of the thumb centre leaves the last position
                    // unchanged, so its distance is counted in the next accepted move.
                    if (!(Math.abs(((float) this.horizontalThumbPosition) - x) < 2.0f)) {
                        delta = computeScrollDelta(this.touchDownX, x, this.scratchVertical, this.recyclerView.computeHorizontalScrollRange(), this.recyclerView.computeHorizontalScrollOffset(), this.viewportWidth);
                        if (delta != 0) {
                            this.recyclerView.scrollBy(delta, 0);
                        }
                        this.touchDownX = x;
                    }
                }
                if (this.dragDirection == DRAG_Y) {
                    float y = motionEvent.getY();
                    int[] range = this.scratchHorizontal;
                    int margin = this.margin1;
                    range[0] = margin;
                    range[1] = this.viewportHeight - margin;
                    y = Math.max(margin, Math.min(range[1], y));
                    if (!(Math.abs(((float) this.verticalThumbPosition) - y) < 2.0f)) {
                        delta = computeScrollDelta(this.touchDownY, y, this.scratchHorizontal, this.recyclerView.computeVerticalScrollRange(), this.recyclerView.computeVerticalScrollOffset(), this.viewportHeight);
                        if (delta != 0) {
                            this.recyclerView.scrollBy(0, delta);
                        }
                        this.touchDownY = y;
                    }
                }
            }
        }
    }

    /**
     * When the list's size differs from the recorded one, including the first call, it stores the
     * new size, moves to state 0 and draws nothing this pass; otherwise every translate and scale
     * is undone so the canvas ends where it started.
     */
    @Override
    public final void onDrawOver(Canvas canvas, RecyclerView parent) {
        int left;
        View view = this.recyclerView;
        if (this.viewportWidth == view.getWidth()) {
            if (this.viewportHeight == view.getHeight()) {
                if (this.animationState != ANIMATION_STATE_OUT) {
                    if (this.verticalVisible) {
                        left = this.viewportWidth - this.verticalThumbWidth;
                        int thumbTop = this.verticalThumbPosition - (this.verticalThumbLength / 2);
                        this.verticalThumb1.setBounds(DRAG_NONE, DRAG_NONE, this.verticalThumbWidth, this.verticalThumbLength);
                        this.verticalTrack1.setBounds(DRAG_NONE, DRAG_NONE, this.verticalTrackWidth, this.viewportHeight);
                        // In right-to-left layout the vertical bar sits at the left edge: the
                        // track is drawn at x 0 and the thumb is mirrored by translating by its
                        // width and scaling x by -1.
                        if (view.getLayoutDirection() == 1) {
                            this.verticalTrack1.draw(canvas);
                            canvas.translate((float) this.verticalThumbWidth, (float) thumbTop);
                            canvas.scale(-1.0f, 1.0f);
                            this.verticalThumb1.draw(canvas);
                            canvas.scale(-1.0f, 1.0f);
                            canvas.translate(-this.verticalThumbWidth, -thumbTop);
                        } else {
                            canvas.translate((float) left, 0.0f);
                            this.verticalTrack1.draw(canvas);
                            canvas.translate(0.0f, (float) thumbTop);
                            this.verticalThumb1.draw(canvas);
                            canvas.translate(-left, -thumbTop);
                        }
                    }
                    if (this.horizontalVisible) {
                        // The horizontal track spans the full width along the bottom, and the
                        // thumb is offset by its centre minus half its length.
                        int trackTop = this.viewportHeight - this.horizontalThumbHeight;
                        left = this.horizontalThumbPosition - (this.horizontalThumbLength / 2);
                        this.horizontalThumb1.setBounds(DRAG_NONE, DRAG_NONE, this.horizontalThumbLength, this.horizontalThumbHeight);
                        this.horizontalTrack1.setBounds(DRAG_NONE, DRAG_NONE, this.viewportWidth, this.horizontalTrackHeight);
                        canvas.translate(0.0f, (float) trackTop);
                        this.horizontalTrack1.draw(canvas);
                        canvas.translate((float) left, 0.0f);
                        this.horizontalThumb1.draw(canvas);
                        canvas.translate(-left, -trackTop);
                        return;
                    }
                    return;
                }
                return;
            }
        }
        this.viewportWidth = view.getWidth();
        this.viewportHeight = view.getHeight();
        setScrollState(DRAG_NONE);
    }

    /**
     * Starts a 500 ms animation to 1 only from state 0 or 3, cancelling the running one in state 3
     * and resuming from its current value, e.g. 0.4 to 1; states 1 and 2 return without
     * restarting.
     */
    public final void showScrollbar() {
        switch (this.animationState) {
            case 0:
                break;
            case 3:
                this.showAnimator.cancel();
                break;
            default:
                return;
        }
        this.animationState = 1;
        this.showAnimator.setFloatValues(new float[]{((Float) this.showAnimator.getAnimatedValue()).floatValue(), 1.0f});
        this.showAnimator.setDuration(500);
        this.showAnimator.setStartDelay(0);
        this.showAnimator.start();
    }
}
