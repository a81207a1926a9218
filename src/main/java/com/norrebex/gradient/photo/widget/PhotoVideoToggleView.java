/*
 * Draws a two-segment photo/video switch by hand: a dark rounded background, a rounded pill that
 * slides between the two halves, and two centered uppercase labels. The float progress is the
 * shared state, with 0 under the photo label and 1 under the video label; onDraw derives the pill
 * position and the colors from it. A touch release or a click without a touch picks a mode through
 * setMode. setMode cancels any running animator, starts a new one from the current progress toward
 * the target, and notifies onModeChanged at once. The view asks for 180 by 44 dp unless its parent
 * constrains it.
 */
package com.norrebex.gradient.photo.widget;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

import unnamed.CaptureMode;
import unnamed.ModeAnimatorListener;
import unnamed.ShaderSourceUtil;
import unnamed.StringResources2;
import unnamed.ValueUpdateListener;

public final class PhotoVideoToggleView extends View {
    public static final int DEFAULT_FLAGS = 0;
    public Function1 onModeChanged;
    public ValueAnimator modeAnimator;
    /**
     * The initial state is consistent: VIDEO here and a progress of 1 in the constructor put the
     * pill under the video label with no animation.
     */
    public CaptureMode currentMode = CaptureMode.VIDEO;
    public final Paint backgroundPaint;
    public final Paint pillPaint;
    public final Paint textPaint;
    public final ArgbEvaluator colorEvaluator;
    public final int pillStartColor;
    public final int pillEndColor;
    public final int inactiveTextColor;
    public final int activeTextColor;
    public final RectF backgroundRect;
    public final RectF pillRect;
    public float progress;
    public final String photoLabel;
    public final String videoLabel;
    public final float paddingDp;

    public PhotoVideoToggleView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#2A2A2A"));
        backgroundPaint = paint;
        pillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setFakeBoldText(true);
        textPaint = labelPaint;
        colorEvaluator = new ArgbEvaluator();
        pillStartColor = Color.WHITE;
        pillEndColor = Color.parseColor("#E86060");
        inactiveTextColor = Color.WHITE;
        activeTextColor = Color.BLACK;
        backgroundRect = new RectF();
        pillRect = new RectF();
        progress = 1.0F;
        Locale locale = Locale.ROOT;
        // Locale.ROOT makes the uppercasing independent of the device locale, so both labels come
        // out the same on every device.
        photoLabel = context.getString(StringResources2.label_add_tool_photo_button).toUpperCase(locale);
        videoLabel = context.getString(StringResources2.face_gallery_video_title).toUpperCase(locale);
        // Kept in dp and multiplied by the display density at draw time.
        paddingDp = 4.0F;
        setClickable(true);
    }

    /** A click that comes without a touch (accessibility, a keyboard) selects the other mode. */
    @Override
    public final boolean performClick() {
        super.performClick();
        setMode(currentMode == CaptureMode.PHOTO ? CaptureMode.VIDEO : CaptureMode.PHOTO);
        return true;
    }

    public final void setMode(CaptureMode value) {
        // A repeated value is ignored only while modeAnimator is null; once an animator has been
        // stored, the same value restarts the animation and calls the listener again.
        if (value != currentMode || modeAnimator != null) {
            currentMode = value;
            // progress 0 puts the pill under the photo label, 1 under the video label
            float target = value == CaptureMode.PHOTO ? 0.0F : 1.0F;
            ValueAnimator running = modeAnimator;
            if (running != null) {
                running.cancel();
            }
            // Starting from the live progress instead of 0 or 1 lets an interrupted animation
            // continue from wherever the pill currently is.
            ValueAnimator animator = ValueAnimator.ofFloat(progress, target);
            animator.setDuration(250L);
            // The overshoot can carry progress slightly past 0 or 1, so the pill slides a little
            // beyond its slot before it settles.
            animator.setInterpolator(new OvershootInterpolator(0.8F));
            animator.addUpdateListener(new ValueUpdateListener(7, this));
            animator.addListener(new ModeAnimatorListener(1, this));
            animator.start();
            modeAnimator = animator;
            // The listener fires when the animation starts, not when it ends.
            Function1 listener = onModeChanged;
            if (listener != null) {
                listener.invoke(value);
            }
        }
    }

    public final CaptureMode getCurrentMode() {
        return currentMode;
    }

    public final Function1<CaptureMode, Unit> getOnModeChanged() {
        return onModeChanged;
    }

    public final void setOnModeChanged(Function1<? super CaptureMode, Unit> listener) {
        this.onModeChanged = listener;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2.0F;
        float density = getResources().getDisplayMetrics().density;
        Paint textPaint = this.textPaint;
        textPaint.setTextSize(14.0F * density);
        RectF backgroundRect = this.backgroundRect;
        backgroundRect.set(0.0F, 0.0F, width, height);
        canvas.drawRoundRect(backgroundRect, radius, radius, backgroundPaint);
        float padding = paddingDp * density;
        float doublePadding = 2.0F * padding;
        // Each half of the inner width. For example, 180 dp at density 2 gives a width of 360 px
        // and padding of 8 px, so pillWidth is (360 - 16) / 2 = 172. At progress 1 the pill spans
        // 180 to 352, which is width minus padding.
        float pillWidth = (width - doublePadding) / 2.0F;
        float progress = this.progress;
        float pillLeft = progress * pillWidth + padding;
        float pillRadius = (height - doublePadding) / 2.0F;
        // Only the colors use the clamped fraction; the position uses the raw progress, so the
        // overshoot shows in movement but never pushes a color blend out of range.
        float fraction = RangesKt.coerceIn(progress, 0.0F, 1.0F);
        Integer startColor = pillStartColor;
        int endColor = pillEndColor;
        ArgbEvaluator evaluator = colorEvaluator;
        int pillColor = (Integer) ShaderSourceUtil.evaluateColor(endColor, evaluator, fraction, startColor);
        Paint pillPaint = this.pillPaint;
        pillPaint.setColor(pillColor);
        RectF pillRect = this.pillRect;
        pillRect.set(pillLeft, padding, pillLeft + pillWidth, height - padding);
        canvas.drawRoundRect(pillRect, pillRadius, pillRadius, pillPaint);
        float descent = textPaint.descent();
        // Centers the text vertically around radius; ascent is negative. For example, ascent -26
        // and descent 7 give textY = radius + 9.5.
        float textY = radius - (textPaint.ascent() + descent) / 2.0F;
        float halfPillWidth = pillWidth / 2.0F;
        Integer activeColor = activeTextColor;
        int inactiveColor = inactiveTextColor;
        // Only the photo label's color follows the fraction; the video label is drawn in
        // inactiveTextColor at every progress.
        textPaint.setColor(((Integer) ShaderSourceUtil.evaluateColor(inactiveColor, evaluator, fraction, activeColor)).intValue());
        // With center alignment, each label's x is the middle of its half of the inner width.
        canvas.drawText(photoLabel, padding + halfPillWidth, textY, textPaint);
        textPaint.setColor(inactiveColor);
        canvas.drawText(videoLabel, padding + pillWidth + halfPillWidth, textY, textPaint);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = (int) (180.0F * getResources().getDisplayMetrics().density);
        int desiredHeight = (int) (44.0F * getResources().getDisplayMetrics().density);
        // resolveSize keeps the desired size under UNSPECIFIED, caps it under AT_MOST and replaces
        // it under EXACTLY.
        setMeasuredDimension(View.resolveSize(desiredWidth, widthMeasureSpec), View.resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP chooses a mode, and the position is judged by the release point.
        // Returning true for every action keeps the rest of the gesture arriving after
        // ACTION_DOWN.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            float half = getWidth() / 2.0F;
            CaptureMode mode;
            if (event.getX() < half) {
                mode = CaptureMode.PHOTO;
            } else {
                mode = CaptureMode.VIDEO;
            }
            // Tapping the side that is already selected does nothing here. performClick is not
            // called on this path, so a tap never goes through its toggle.
            if (mode != currentMode) {
                setMode(mode);
            }
        }
        return true;
    }
}
