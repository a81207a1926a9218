/*
 * Scrolls a ListView automatically while a touch stays near its edges. On down and move,
 * computeDelta turns the touch position in each axis's edge zone into a signed speed, which is
 * stored as the RampEnvelope's startLevel (x) and endLevel (y). canScroll checks only the vertical
 * sign against the list's position. The first activation in a gesture posts a HideScrollbarTask
 * built with 3 and this listener, delayed by the tap timeout, and up or cancel calls scrollStep.
 * Nothing happens until enabled is set, and onTouch never consumes events.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.ListView;

import java.util.WeakHashMap;

public final class ListViewAutoScroller implements View.OnTouchListener {
    /**
     * The system tap timeout in milliseconds, used as the delay before the first scroll of a
     * gesture.
     */
    public static final int tapTimeout = ViewConfiguration.getTapTimeout();

    public final AccelerateInterpolator interpolator;
    public final int activationDelay;

    /**
     * The per-axis arrays are indexed 0 for x and 1 for y.
     */
    public final float[] acceleration;
    public final float[] edgeRatio;
    public final float[] minSpeed;
    public final float[] maxVelocity;
    /**
     * Used in computeDelta as the upper bound of the edge zone size, not as a speed bound.
     */
    public final float[] maxSpeed;

    public final View targetView;
    public final ListView listView;

    /**
     * startLevel receives the x speed and endLevel the y speed from onTouch; scrollStep writes the
     * release values.
     */
    public final RampEnvelope scrollState;

    /**
     * False after construction, so onTouch ignores all events until it is set.
     */
    public boolean enabled;
    public boolean touchActive;
    /**
     * Set once the scroll task has been posted or run in the current gesture; ACTION_DOWN resets
     * it.
     */
    public boolean hasPosted;
    /**
     * When set, scrollStep only clears isScrolling and leaves the envelope alone.
     */
    public boolean inAnimation;
    /**
     * Set when scrolling begins; while set, onTouch does not start again, and a touch beyond the
     * view's bounds counts as full edge strength.
     */
    public boolean isScrolling;

    public HideScrollbarTask scrollRunnable;

    public ListViewAutoScroller(ListView listView) {
        super();

        final RampEnvelope rampEnvelope = new RampEnvelope();
        // startTime and releaseStart start at sentinel values, Long.MIN_VALUE and -1.
        rampEnvelope.startTime = Long.MIN_VALUE;
        rampEnvelope.releaseStart = -1L;
        rampEnvelope.decayStart = 0L;
        this.scrollState = rampEnvelope;

        this.interpolator = new AccelerateInterpolator();

        this.edgeRatio = new float[]{0.0F, 0.0F};
        this.maxSpeed = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.acceleration = new float[]{0.0F, 0.0F};
        this.minSpeed = new float[]{0.0F, 0.0F};
        this.maxVelocity = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};


        this.targetView = listView;
        final float density = Resources.getSystem().getDisplayMetrics().density;

        // Rounds 1575 × density to an integer, then divides by 1000; at density 2.0 this is 3150 /
        // 1000 = 3.15, the upper speed bound.
        final float nominalVelocity = (int) (1575.0F * density + 0.5F) / 1000.0F;
        this.maxVelocity[0] = nominalVelocity;
        this.maxVelocity[1] = nominalVelocity;

        // Same rounding with 315; at density 2.0 this is 630 / 1000 = 0.63, the lowest speed any
        // non-zero strength produces.
        final float nominalVelocityMin = (int) (density * 315.0F + 0.5F) / 1000.0F;
        this.minSpeed[0] = nominalVelocityMin;
        this.minSpeed[1] = nominalVelocityMin;

        // Leaves the edge zone size effectively uncapped.
        this.maxSpeed[0] = Float.MAX_VALUE;
        this.maxSpeed[1] = Float.MAX_VALUE;
        // Each edge zone covers 20% of the view's size on that axis.
        this.edgeRatio[0] = 0.2F;
        this.edgeRatio[1] = 0.2F;
        // Speed is 0.001 × target size × strength, before clamping.
        this.acceleration[0] = 0.001F;
        this.acceleration[1] = 0.001F;

        this.activationDelay = tapTimeout;
        this.scrollState.attackDuration = 500;
        // holdLevel caps the elapsed time that scrollStep records.
        this.scrollState.holdLevel = 500;
        this.listView = listView;
    }

    /**
     * Checks max first, so if min exceeds max, an oversized value returns max.
     */
    public static float clamp(float value, float min, float max) {
        if (value > max) {
            return max;
        } else {
            return value < min ? min : value;
        }
    }

    /**
     * For example, with view height 1000 and target height 1000 at density 2.0, the edge zone is
     * 200. A touch at y = 950 gives leading 0 and trailing 1 − 50/200 = 0.75.
     * AccelerateInterpolator squares that to 0.5625, and the speed 0.001 × 1000 × 0.5625 = 0.5625
     * is raised to the minimum 0.63. Positive means toward the end, and negative toward the start.
     */
    public final float computeDelta(int axis, float position, float size, float targetSize) {
        float edgeSize = this.edgeRatio[axis] * size;
        edgeSize = clamp(edgeSize, 0.0F, this.maxSpeed[axis]);
        float leadingEdge = computeEdgeValue(position, edgeSize);
        float strength = computeEdgeValue(size - position, edgeSize) - leadingEdge;
        AccelerateInterpolator interp = this.interpolator;
        float interpolated;
        // The curve is applied to the magnitude and the sign restored, so both edges accelerate
        // the same way.
        if (strength < 0.0F) {
            interpolated = -interp.getInterpolation(-strength);
            strength = clamp(interpolated, -1.0F, 1.0F);
        } else {
            if (strength > 0.0F) {
                interpolated = interp.getInterpolation(strength);
                strength = clamp(interpolated, -1.0F, 1.0F);
            } else {
                strength = 0.0F;
            }
        }

        if (strength == 0.0F) {
            return 0.0F;
        } else {
            float accel = this.acceleration[axis];
            float min = this.minSpeed[axis];
            float max = this.maxVelocity[axis];
            float velocity = accel * targetSize * strength;
            // The magnitude is clamped to [minSpeed, maxVelocity] before the sign is put back.
            return strength > 0.0F ? clamp(velocity, min, max) : -clamp(-velocity, min, max);
        }
    }

    /**
     * Returns 1 at the edge, falling linearly to 0 at edgeSize. A negative distance, meaning
     * outside the view, counts as full strength only while scrolling, and an edgeSize of 0 turns
     * the zone off.
     */
    public final float computeEdgeValue(float distance, float edgeSize) {
        if (edgeSize == 0.0F) {
            return 0.0F;
        } else if (distance < edgeSize) {
            if (distance >= 0.0F) {
                return 1.0F - distance / edgeSize;
            } else {
                return this.isScrolling ? 1.0F : 0.0F;
            }
        }
        return 0.0F;
    }

    /**
     * Called on up or cancel. It records the elapsed time since startTime, clamped to [0,
     * holdLevel], as releaseDuration, then stores the level levelAt gives for now as sustainLevel
     * and now as releaseStart.
     */
    public final void scrollStep() {
        if (this.inAnimation) {
            this.isScrolling = false;
            return;
        }
        long now = AnimationUtils.currentAnimationTimeMillis();
        RampEnvelope scrollState = this.scrollState;
        int elapsed = (int) (now - scrollState.startTime);
        int total = scrollState.holdLevel;
        if (elapsed > total) {
            elapsed = total;
        } else if (elapsed < 0) {
            elapsed = 0;
        }

        scrollState.releaseDuration = elapsed;
        scrollState.sustainLevel = scrollState.levelAt(now);
        scrollState.releaseStart = now;
    }

    public final boolean canScroll() {
        RampEnvelope scrollState = this.scrollState;
        float endLevel = scrollState.endLevel;
        // sign of the vertical scroll velocity
        int direction = (int) (endLevel / Math.abs(endLevel));
        Math.abs(scrollState.startLevel);
        if (direction != 0) {
            ListView listView = this.listView;
            int count = listView.getCount();
            // An empty list can never scroll.
            if (count != 0) {
                int childCount = listView.getChildCount();
                int firstVisiblePosition = listView.getFirstVisiblePosition();
                // Downward is possible if items lie past the last visible one or the last child
                // extends below the list's bottom. Upward is possible if the first visible
                // position is above 0 or the first child's top is above 0.
                if (direction > 0
                        ? firstVisiblePosition + childCount < count
                        || listView.getChildAt(childCount - 1).getBottom() > listView.getHeight()
                        : direction < 0 && (firstVisiblePosition > 0 || listView.getChildAt(0).getTop() < 0)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (this.enabled) {
            int action = motionEvent.getActionMasked();
            // 0, 2, 1 and 3 are ACTION_DOWN, ACTION_MOVE, ACTION_UP and ACTION_CANCEL; down falls
            // through into the move handling.
            switch(action) {
                case 0:
                    this.touchActive = true;
                    this.hasPosted = false;
                case 2:
                    float x = motionEvent.getX();
                    float width = (float) view.getWidth();
                    View targetView = this.targetView;
                    // The touched view's size sets the edge zones, and targetView's size scales
                    // the speed.
                    float deltaX = this.computeDelta(0, x, width, (float) targetView.getWidth());
                    float y = motionEvent.getY();
                    float height = (float) view.getHeight();
                    float deltaY = this.computeDelta(1, y, height, (float) targetView.getHeight());
                    RampEnvelope scrollState = this.scrollState;
                    scrollState.startLevel = deltaX;
                    scrollState.endLevel = deltaY;
                    if (!this.isScrolling
                            && this.canScroll()) {
                        HideScrollbarTask scrollRunnable = this.scrollRunnable;
                        if (scrollRunnable == null) {
                            scrollRunnable = new HideScrollbarTask(3, this);
                            this.scrollRunnable = scrollRunnable;
                        }
                        this.isScrolling = true;
                        this.inAnimation = true;
                        // Only the first start in a gesture waits for the delay; a later start, or
                        // a zero delay, runs the task at once.
                        if (!this.hasPosted) {
                            int delay = this.activationDelay;
                            if (delay > 0) {
                                WeakHashMap views = ViewRegistry.views;
                                targetView.postOnAnimationDelayed(scrollRunnable, delay);
                                this.hasPosted = true;
                                break;
                            }
                        }
                        scrollRunnable.run();
                        this.hasPosted = true;
                    }
                    break;
                case 1:
                case 3:
                    // Up and cancel both end the ramp through scrollStep.
                    this.scrollStep();
            }

            // Always returns false, so the ListView still receives every event.
            return false;
        }
        return false;
    }
}
