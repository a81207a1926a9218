/*
 * Runs a floating teleprompter panel in three parts. Placement inside the parent goes through
 * applyTransform and clampScale, and applyInitialLayout calls it once to set the first size and
 * position. dispatchTouchEvent intercepts a second finger to pan and pinch, using focus and span
 * values that updateFocusAndSpan refreshes from raw screen coordinates on each event.
 * Auto-scrolling turns looping on in the TeleprompterScrollView and posts a Choreographer frame
 * callback, while stopScrolling undoes both. With the pivot at the top-left corner, the
 * translation is that corner's position inside the parent.
 */
package com.norrebex.gradient.photo.camera.teleprompter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import kotlin.ranges.RangesKt;

import unnamed.ArrayUtils;
import unnamed.DebouncedClickListener;
import unnamed.DimensionUtils;
import unnamed.DrawableRes2;
import unnamed.ErrorReporter;
import unnamed.FontIds;
import unnamed.FrameTicker;
import unnamed.LayoutChangeListener2;
import unnamed.LayoutResourceIds;
import unnamed.TeleprompterListener;
import unnamed.TeleprompterClickHandler;
import unnamed.TeleprompterTouchHandler;
import unnamed.TeleprompterViews;
import unnamed.ViewIds7;
import unnamed.ViewFinder;

/**
 * A floating teleprompter panel. Two fingers anywhere on it move and pinch-scale it inside its
 * parent, and each button click goes to a TeleprompterClickHandler built with this view and an index 0 to 2.
 */
public final class TeleprompterView extends ConstraintLayout {
    public final TeleprompterViews views;
    /**
     * This class only stores the speed and returns it through getSpeed; it never reads it itself.
     */
    public float speed = 1.0f;
    /**
     * When the fingers are closer than 32dp apart the span is too small to scale by reliably, so
     * the gesture only pans.
     */
    public final float minSpanThreshold = DimensionUtils.dpToPx(32.0f);
    /**
     * After applyTransform has run, this always holds the clamped scale that was actually applied
     * to scaleX and scaleY.
     */
    public float scale = 1.0f;
    /**
     * Guards startScrolling so that repeated calls do not post the frame callback twice.
     */
    public boolean scrolling;
    public final FrameTicker frameCallback;
    /**
     * Both values are reset to zero when scrolling starts, and scrollAccumulator is also reset by
     * scrollToStart.
     */
    public long lastFrameTimeNanos;
    public float scrollAccumulator;
    public TeleprompterListener listener;
    public boolean hasMoved;
    /**
     * Becomes true only once applyTransform succeeds inside applyInitialLayout, so the default
     * size and position are applied a single time.
     */
    public boolean sized;
    /**
     * True from the second finger going down until ACTION_UP or ACTION_CANCEL; while it is set,
     * events do not reach the child views.
     */
    public boolean gestureActive;
    /**
     * pinchSpan is the latest span; gestureSpan and gestureStartScale are the span and scale at
     * the last reference point, and the target scale is gestureStartScale · pinchSpan /
     * gestureSpan.
     */
    public float pinchSpan;
    public float gestureSpan;
    public float gestureStartScale;
    /**
     * The difference between focus and lastFocus is the pan movement since the previous event.
     */
    public float lastFocusX;
    public float lastFocusY;
    public float focusX;
    public float focusY;
    public float spanBaseline;
    public float focusBaseline;
    /**
     * Attached to the parent in onAttachedToWindow and removed in onDetachedFromWindow, so it is
     * registered only while this view is in a window.
     */
    public final LayoutChangeListener2 layoutChangeListener;
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    public TeleprompterView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        frameCallback = new FrameTicker(2, this);
        gestureStartScale = 1f;
        layoutChangeListener = new LayoutChangeListener2(4, this);
        // Inflating with this view as the root adds the layout's views directly under this
        // ConstraintLayout, where the lookups below search for them.
        LayoutInflater.from(context).inflate(LayoutResourceIds.view_teleprompter, this);
        int viewId = ViewIds7.teleprompterClose;
        View close = ViewFinder.findChildViewById(viewId, this);
        if (close == null) {
            ErrorReporter.report("Missing required view with ID: ".concat(getResources().getResourceName(viewId)));
            throw null;
        }
        viewId = ViewIds7.teleprompterEdit;
        View edit = ViewFinder.findChildViewById(viewId, this);
        if (edit == null) {
            ErrorReporter.report("Missing required view with ID: ".concat(getResources().getResourceName(viewId)));
            throw null;
        }
        viewId = ViewIds7.teleprompterMove;
        View move = ViewFinder.findChildViewById(viewId, this);
        if (move == null) {
            ErrorReporter.report("Missing required view with ID: ".concat(getResources().getResourceName(viewId)));
            throw null;
        }
        viewId = ViewIds7.teleprompterScroll;
        View scroll = ViewFinder.findChildViewById(viewId, this);
        if (scroll == null) {
            ErrorReporter.report("Missing required view with ID: ".concat(getResources().getResourceName(viewId)));
            throw null;
        }
        viewId = ViewIds7.teleprompterSettings;
        View settings = ViewFinder.findChildViewById(viewId, this);
        if (settings == null) {
            ErrorReporter.report("Missing required view with ID: ".concat(getResources().getResourceName(viewId)));
            throw null;
        }
        viewId = ViewIds7.teleprompterText;
        View text = ViewFinder.findChildViewById(viewId, this);
        if (text != null) {
            TeleprompterViews teleprompterViews = new TeleprompterViews();
            teleprompterViews.root = this;
            teleprompterViews.close = close;
            teleprompterViews.edit = edit;
            teleprompterViews.scroll = scroll;
            teleprompterViews.settings = settings;
            teleprompterViews.text = text;
            // The code below and setText, setTextSize, setRecording and the scroll methods cast
            // these fields to TextView, ImageView and TeleprompterScrollView, so the layout must
            // provide those types. The move handle is not stored here.
            views = teleprompterViews;
            setBackgroundResource(DrawableRes2.bg_teleprompter);
            // With a top-left pivot, scaling grows the panel right and down from its corner, which
            // the bounds in applyTransform and the centring in dispatchTouchEvent rely on.
            setPivotX(0.0f);
            setPivotY(0.0f);
            ((TextView) text).setTypeface(ResourcesCompat.getFont(context, FontIds.jetbrains_mono_regular));
            setClickable(true);
            // Each button click is debounced for 500ms before it reaches its handler, which is
            // built with indices 0, 1 and 2.
            close.setOnClickListener(new DebouncedClickListener(500L, new TeleprompterClickHandler(this, 0)));
            edit.setOnClickListener(new DebouncedClickListener(500L, new TeleprompterClickHandler(this, 1)));
            settings.setOnClickListener(new DebouncedClickListener(500L, new TeleprompterClickHandler(this, 2)));
            // The move handle and the scroll area get their own touch handlers, with indices 0 and
            // 1.
            move.setOnTouchListener(new TeleprompterTouchHandler(this, 0));
            scroll.setOnTouchListener(new TeleprompterTouchHandler(this, 1));
        } else {
            ErrorReporter.report("Missing required view with ID: ".concat(getResources().getResourceName(viewId)));
            throw null;
        }
    }

    /**
     * The upper limit is the largest scale at which the laid-out size still fits the parent. The
     * lower limit is 0.6, or the upper limit if that is smaller. Example: parent 1080x1920 and
     * params 1008x690 give [0.6, about 1.071]. Without a positive parent-relative width and
     * height, requestedScale is returned unchanged.
     */
    public final float clampScale(float requestedScale) {
        View view;
        ViewParent parent = getParent();
        if (parent instanceof View) {
            view = (View) parent;
        } else {
            view = null;
        }
        if (view == null || getLayoutParams().width <= 0 || getLayoutParams().height <= 0) {
            return requestedScale;
        }
        float min = Math.min(((float) view.getWidth()) / ((float) getLayoutParams().width), ((float) view.getHeight()) / ((float) getLayoutParams().height));
        return RangesKt.coerceIn(requestedScale, Math.min(0.6f, min), min);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        event.getClass();
        // ACTION_DOWN (0) begins a new touch sequence, so any earlier gesture state is dropped and
        // the first finger goes to the children.
        if (event.getActionMasked() == 0) {
            gestureActive = false;
        }
        // A second pointer cancels the children's touch and starts moving/pinching the view
        if (!gestureActive && event.getActionMasked() == 5) {
            // The copy is given ACTION_CANCEL (3) and sent to the children, so a pressed button or
            // a drag in progress is aborted before the gesture takes over; obtain takes it from a
            // pool, so it is recycled.
            MotionEvent obtain = MotionEvent.obtain(event);
            obtain.setAction(3);
            super.dispatchTouchEvent(obtain);
            obtain.recycle();
            hasMoved = false;
            gestureActive = true;
            ViewParent parent = getParent();
            if (parent != null) {
                // Stops ancestors from intercepting the rest of this gesture.
                parent.requestDisallowInterceptTouchEvent(true);
            }
            // The focus and span at this moment become the baseline for panning and scaling.
            updateFocusAndSpan(event);
            lastFocusX = focusX;
            lastFocusY = focusY;
            gestureStartScale = this.scale;
            gestureSpan = this.pinchSpan;
            return true;
        } else if (!this.gestureActive) {
            return super.dispatchTouchEvent(event);
        } else {
            int actionMasked = event.getActionMasked();
            // Actions: 1 is UP, 2 is MOVE, 3 is CANCEL, 5 is POINTER_DOWN and 6 is POINTER_UP. UP
            // and CANCEL fall through to end the gesture.
            if (actionMasked != 1) {
                if (actionMasked == 2) {
                    updateFocusAndSpan(event);
                    float startSpan = gestureSpan;
                    float threshold = this.minSpanThreshold;
                    // If the fingers started close together, scaling waits until they spread past
                    // the threshold, and then rebases on the current scale so the size does not
                    // jump.
                    if (startSpan < threshold && this.pinchSpan >= threshold) {
                        gestureSpan = this.pinchSpan;
                        gestureStartScale = this.scale;
                        startSpan = this.pinchSpan;
                    }
                    float oldScale = this.scale;
                    float newScale = oldScale;
                    if (startSpan >= threshold) {
                        // Example: start scale 1.0, start span 200 and current span 300 give 1.5,
                        // which clampScale then limits to what fits the parent.
                        newScale = clampScale(gestureStartScale * this.pinchSpan / startSpan);
                    }
                    float translationX = getTranslationX();
                    float panelWidth = (float) getLayoutParams().width;
                    float scaleChange = newScale - oldScale;
                    // The pan delta is added, and half of the size change is subtracted from the
                    // corner, so the panel grows about its centre instead of its top-left.
                    // Example: width 1000 and scale 1.0→1.1 move translationX 50px left before
                    // clamping.
                    applyTransform(focusX - this.lastFocusX + (translationX - panelWidth * scaleChange / 2.0f), focusY - lastFocusY + (getTranslationY() - ((float) getLayoutParams().height) * scaleChange / 2.0f), newScale);
                    lastFocusX = focusX;
                    lastFocusY = focusY;
                    return true;
                } else if (actionMasked != 3) {
                    // Any other action during a gesture is consumed and ignored.
                    if (!(actionMasked == 5 || actionMasked == 6)) {
                        return true;
                    }
                    // A finger added or lifted moves the centroid and changes the span, so the
                    // references are reset to avoid a jump; for POINTER_UP the lifting finger is
                    // left out.
                    updateFocusAndSpan(event);
                    lastFocusX = focusX;
                    lastFocusY = focusY;
                    gestureStartScale = this.scale;
                    gestureSpan = this.pinchSpan;
                    return true;
                }
            }
            // UP or CANCEL ends the gesture; the children already received a cancel, so the event
            // is not passed on.
            this.gestureActive = false;
            return true;
        }
    }

    public final TeleprompterListener getListener() {
        return listener;
    }

    public final float getSpeed() {
        return speed;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        View view;
        ViewParent parent = getParent();
        if (parent instanceof View) {
            view = (View) parent;
        } else {
            view = null;
        }
        if (view != null) {
            view.addOnLayoutChangeListener(layoutChangeListener);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        View view;
        ViewParent parent = getParent();
        if (parent instanceof View) {
            view = (View) parent;
        } else {
            view = null;
        }
        if (view != null) {
            view.removeOnLayoutChangeListener(layoutChangeListener);
        }
        // Removes the frame callback so that no scrolling stays posted after the view leaves the
        // window.
        stopScrolling();
        super.onDetachedFromWindow();
    }

    public final void setListener(TeleprompterListener listener) {
        this.listener = listener;
    }

    public final void setRecording(boolean recording) {
        // While recording, the close, edit and settings buttons are disabled and fade out over
        // 200ms; the move handle and the scroll area stay usable.
        for (View view : (Iterable<? extends View>) ArrayUtils.toIterable(new ImageView[]{(ImageView) views.close, (ImageView) views.edit, (ImageView) views.settings})) {
            ImageView button = (ImageView) view;
            button.setEnabled(!recording);
            button.animate().alpha(recording ? 0.0f : 1.0f).setDuration(200).start();
        }
    }

    public final void setSpeed(float speed) {
        this.speed = speed;
    }

    public final void setText(CharSequence charSequence) {
        charSequence.getClass();
        ((TextView) views.text).setText(charSequence);
        // New text always starts again from the beginning, without animation, and the scroll is
        // deferred if the scroll view is not laid out yet.
        scrollToStart(false);
    }

    /**
     * Unit 2 is TypedValue.COMPLEX_UNIT_SP, so size is in scale-independent pixels.
     */
    public final void setTextSize(int size) {
        ((TextView) views.text).setTextSize(2, (float) size);
    }

    /**
     * Returns false and changes nothing when there is no View parent, the parent has no size yet
     * or the width param is not positive; applyInitialLayout uses this result to know the
     * placement took effect.
     */
    public final boolean applyTransform(float x, float y, float scaleFactor) {
        View view;
        ViewParent parent = getParent();
        if (parent instanceof View) {
            view = (View) parent;
        } else {
            view = null;
        }
        if (view == null) {
            return false;
        }
        if (view.getWidth() == 0 || view.getHeight() == 0 || getLayoutParams().width <= 0) {
            return false;
        }
        this.scale = clampScale(scaleFactor);
        setScaleX(this.scale);
        setScaleY(this.scale);
        // With a top-left pivot, the on-screen size is the layout size times the scale.
        float scaledWidth = ((float) getLayoutParams().width) * this.scale;
        float scaledHeight = ((float) getLayoutParams().height) * this.scale;
        float maxX = ((float) view.getWidth()) - scaledWidth;
        // If the scaled panel is wider than the parent, the range collapses to 0 and the panel is
        // pinned to the left edge. Example: parent 1080, width 1008, scale 1.0 give maxX 72, so x
        // 100 becomes 72.
        if (maxX < 0.0f) {
            maxX = 0.0f;
        }
        setTranslationX(RangesKt.coerceIn(x, 0.0f, maxX));
        float maxY = ((float) view.getHeight()) - scaledHeight;
        if (maxY < 0.0f) {
            maxY = 0.0f;
        }
        setTranslationY(RangesKt.coerceIn(y, 0.0f, maxY));
        return true;
    }

    public final void startScrolling() {
        if (!this.scrolling) {
            scrolling = true;
            ((TeleprompterScrollView) views.scroll).setLooping(true);
            lastFrameTimeNanos = 0;
            scrollAccumulator = 0.0f;
            // Each start resets the frame timing state first, so the first frame does not count
            // time from an earlier run.
            Choreographer.getInstance().postFrameCallback(frameCallback);
        }
    }

    public final void stopScrolling() {
        // Can also be called when not scrolling; removing a callback that is not posted has no
        // effect.
        scrolling = false;
        ((TeleprompterScrollView) views.scroll).setLooping(false);
        Choreographer.getInstance().removeFrameCallback(frameCallback);
    }

    public final void applyInitialLayout(View parent) {
        // Runs until a placement succeeds, so an early call made before the parent has a size is
        // simply repeated later.
        if (!this.sized && parent.getWidth() != 0) {
            ViewGroup.LayoutParams params = getLayoutParams();
            // Example: density 3 and parent width 1080 give width 1080 - 72 = 1008 and height 690,
            // placed at (36, 204) with scale 1.
            params.width = parent.getWidth() - (DimensionUtils.dpToPx(12) * 2);
            params.height = DimensionUtils.dpToPx(230);
            setLayoutParams(params);
            this.sized = applyTransform(DimensionUtils.dpToPx(12), DimensionUtils.dpToPx(68), 1.0f);
        }
    }

    public final void scrollToStart(boolean smooth) {
        this.scrollAccumulator = 0.0f;
        TeleprompterScrollView teleprompterScrollView = (TeleprompterScrollView) this.views.scroll;
        // Defers the scroll to the next layout pass when the view is not laid out yet
        if (teleprompterScrollView.getHeight() == 0 || teleprompterScrollView.isLayoutRequested()) {
            teleprompterScrollView.needsInitialScroll = true;
        } else {
            // Clears any pending request so that the next layout does not jump back to the start a
            // second time.
            teleprompterScrollView.needsInitialScroll = false;
            if (smooth) {
                int startOffset = teleprompterScrollView.computeStartOffset();
                // Scrolls by the difference from the current position to reach x = 0 and the start
                // offset.
                teleprompterScrollView.smoothScrollBy(0 - teleprompterScrollView.getScrollX(), startOffset - teleprompterScrollView.getScrollY());
            } else {
                teleprompterScrollView.scrollTo(0, teleprompterScrollView.computeStartOffset());
            }
        }
    }

    /**
     * The focus is the mean of the raw pointer positions. The span is the hypotenuse of twice the
     * mean absolute deviation in x and in y. Example: fingers at (100,100) and (300,100) give
     * focus (200,100) and span 200, their distance.
     */
    public final void updateFocusAndSpan(MotionEvent event) {
        int index;
        float dx = 0.0f;
        float dy = 0.0f;
        float y = 0.0f;
        float x = 0.0f;

        // A pointer going up is left out of the focus and span
        int actionIdx = -1;
        // For POINTER_UP (6), the lifting finger's index is excluded from both passes.
        if (event.getActionMasked() == 6) {
            actionIdx = event.getActionIndex();
        }
        int count = event.getPointerCount();
        int validCount = 0;

        for (index = 0; index < count; ++index) {
            if (index == actionIdx) {
                continue;
            }

            x += event.getRawX(index);
            y += event.getRawY(index);
            validCount++;
        }
        // If every pointer is excluded, the previous focus and span are kept, which also avoids
        // dividing by zero.
        if (validCount == 0) return;
        focusX = x / (float) validCount;
        focusY = y / (float) validCount;
        count = event.getPointerCount();
        for (index = 0; index < count; ++index) {
            if (index == actionIdx) {
                continue;
            }
            dx += Math.abs(event.getRawX(index) - focusX);
            dy += Math.abs(event.getRawY(index) - focusY);
        }
        pinchSpan = (float) Math.hypot((double) (dx / (float) validCount * 2.0f), (double) (dy / (float) validCount * 2.0f));
    }
}
