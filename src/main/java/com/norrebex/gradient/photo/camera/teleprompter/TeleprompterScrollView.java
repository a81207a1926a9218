/*
 * Scrolls a single TextView child as a teleprompter. It pads the child by a full screen height
 * above and below, so the text can sit anywhere in the viewport. It computes a start offset that
 * puts the first line a fixed fraction down the visible area. After every layout and scroll change
 * it either clamps the position to the text or, while looping, wraps it around. onLayout rescales
 * the position when the text or viewport changes, and consumes needsInitialScroll, a flag set from
 * outside. draw erases a gradient band along the top edge through an offscreen DST_OUT layer.
 */
package com.norrebex.gradient.photo.camera.teleprompter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import kotlin.ranges.RangesKt;

import unnamed.DimensionUtils;
import unnamed.MathUtil;

public final class TeleprompterScrollView extends NestedScrollView {
    /**
     * With DST_OUT the source alpha (140 of 255) is removed from the content, so text under the
     * solid part of the band keeps about 45% of its opacity.
     */
    public static final int fadeColor = Color.argb(140, 0, 0, 0);
    public boolean looping;
    /**
     * Set by callers when a scroll to the start cannot be done yet, and cleared by the next
     * onLayout, which performs that scroll.
     */
    public boolean needsInitialScroll;
    /**
     * lastStartOffset and lastTextHeight hold the values from the previous onLayout, so the next
     * layout can detect a change and keep the reading position.
     */
    public int lastStartOffset;
    /**
     * This is used both as the child's top and bottom padding and as the base of every scroll
     * bound below.
     */
    public final int screenHeight;
    public final float fadeTop = DimensionUtils.dpToPx(15);
    public final float fadeBottom = DimensionUtils.dpToPx(24);
    public final Paint fadePaint;

    public int lastTextHeight;

    public TeleprompterScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.screenHeight = getResources().getDisplayMetrics().heightPixels;
        this.fadePaint = new Paint();
        this.fadePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // The gradient spans fadeTop + fadeBottom (39dp). It is fully fadeColor over the first
        // 15dp and then tapers to transparent, with the middle stop at 15/39 ≈ 0.385.
        this.fadePaint.setShader(new LinearGradient(
                0.0f, 0.0f, 0.0f, this.fadeTop + this.fadeBottom,
                new int[]{fadeColor, fadeColor, 0},
                new float[]{0.0f, this.fadeTop / (this.fadeBottom + this.fadeTop), 1.0f},
                Shader.TileMode.CLAMP));
    }


    /**
     * Returns null when the first child is not a TextView; callers then treat the text and line
     * heights as 0.
     */
    private final TextView getText() {
        View childAt = getChildAt(0);
        if (childAt instanceof TextView) {
            return (TextView) childAt;
        }
        return null;
    }

    /**
     * Returns the laid-out text height without the padding, or 0 before the TextView has a Layout;
     * a 0 here makes updateScrollPosition return early.
     */
    private final int getTextHeight() {
        TextView text = getText();
        if (text != null) {
            Layout layout = text.getLayout();
            if (layout != null) {
                return layout.getHeight();
            }
        }
        return 0;
    }

    @Override
    public final void draw(Canvas canvas) {
        canvas.getClass();
        // A zero width would give the offscreen layer empty bounds, so the fade is skipped.
        if (getWidth() == 0) {
            super.draw(canvas);
            return;
        }
        float scrollX = getScrollX();
        float scrollY = getScrollY();
        // The layer covers exactly the visible window in scrolled coordinates, so DST_OUT erases
        // only what super.draw produced and not what lies behind this view.
        int save = canvas.saveLayer(scrollX, scrollY, scrollX + getWidth(), scrollY + getHeight(), null);
        super.draw(canvas);
        // Content is drawn in scrolled coordinates, so translating by the scroll keeps the fade
        // rectangle pinned to the top of the viewport.
        canvas.translate(scrollX, scrollY);
        // Fades out the top edge of the visible text
        canvas.drawRect(0.0f, 0.0f, getWidth(), this.fadeTop + this.fadeBottom, this.fadePaint);
        canvas.restoreToCount(save);
    }

    @Override
    public float getBottomFadingEdgeStrength() {
        // The content ends at the top padding plus the text, and the bottom padding is ignored.
        // Example: screenHeight 2000, text 1000, scrollY 2500, height 400 and fade length 100 give
        // (3000-2500-400)/100 = 1.0; at scrollY 2550 the strength is 0.5.
        int textHeight = this.screenHeight + getTextHeight();
        int scrollY = getScrollY();
        int height = getHeight();
        return RangesKt.coerceIn((float) (textHeight - scrollY - height) / (float) getVerticalFadingEdgeLength(), 0.0f, 1.0f);
    }

    @Override
    public float getTopFadingEdgeStrength() {
        // The top edge is faded by draw instead, so the built-in top fading edge is turned off.
        return 0.0f;
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        View childAt = getChildAt(0);
        if (childAt != null) {
            int paddingLeft = childAt.getPaddingLeft();
            int paddingRight = childAt.getPaddingRight();
            // Padding the child by the screen height on both sides leaves room for any scroll
            // position the start offset or the wrap range below can ask for.
            int verticalPadding = this.screenHeight;
            childAt.setPadding(paddingLeft, verticalPadding, paddingRight, verticalPadding);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (getHeight() == 0) {
            return;
        }
        int startOffset = computeStartOffset();
        int textHeight = getTextHeight();
        // A pending start request wins over the proportional adjustment and jumps straight to the
        // computed start.
        if (this.needsInitialScroll) {
            this.needsInitialScroll = false;
            scrollTo(0, startOffset);
        } else {
            int previousTextHeight = this.lastTextHeight;
            // Keeps the relative reading position when the offset or text height changes
            if (previousTextHeight > 0 && (startOffset != this.lastStartOffset || textHeight != previousTextHeight)) {
                // Example: old offset 1500 and text 1000, with scrollY 2000 (500px into the text);
                // a new offset 1400 and text 2000 give 1400 + round(500·2000/1000) = 2400. The
                // previousTextHeight > 0 check keeps the first layout from dividing by zero.
                scrollTo(0, startOffset + MathUtil.round(((float) (getScrollY() - this.lastStartOffset)) * ((float) textHeight) / ((float) this.lastTextHeight)));
            }
        }
        // These are stored after the adjustment, so the next layout compares against the state
        // just applied.
        this.lastStartOffset = startOffset;
        this.lastTextHeight = textHeight;
        updateScrollPosition();
    }

    @Override
    public final void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        // Every scroll change, whether from touch or from code, is clamped or wrapped again right
        // away.
        updateScrollPosition();
    }

    public final void updateScrollPosition() {
        if (getHeight() == 0) {
            return;
        }
        if (getTextHeight() == 0) {
            return;
        }
        int scrollY;
        if (this.looping) {
            // Wraps the scroll position around the text while looping
            scrollY = getScrollY();
            int height = getHeight();
            // lowerBound is the scroll at which the text top sits at the viewport bottom, and
            // textHeight is the scroll at which the text bottom reaches the viewport top. Example:
            // padding 2000, view 400, text 1000 give [1600, 3000) with a period of 1400, so 3010
            // becomes 1610 and the text re-enters from below.
            int padding = this.screenHeight;
            int lowerBound = padding - height;
            int textHeight = padding + getTextHeight();
            int period = textHeight - lowerBound;
            scrollY = scrollY >= textHeight ? scrollY - period : scrollY < lowerBound ? scrollY + period : scrollY;
        } else {
            // Keeps the scroll position between the first and the last line
            int currentScrollY = getScrollY();
            int startOffset = computeStartOffset();
            int fullTextHeight = getTextHeight();
            TextView text = getText();
            scrollY = RangesKt.coerceIn(currentScrollY, startOffset, Math.max(0, fullTextHeight - (text != null ? text.getLineHeight() : 0)) + startOffset);
        }
        // Calling scrollTo only on a real change stops onScrollChanged from calling back here
        // again for nothing.
        if (scrollY != getScrollY()) {
            scrollTo(getScrollX(), scrollY);
        }
    }

    public final int computeStartOffset() {
        View view;
        ViewParent parent = getParent();
        if (parent instanceof View) {
            view = (View) parent;
        } else {
            view = null;
        }
        // The parent's height is used when there is a View parent, because the visible area is
        // judged there, and this view's own height otherwise.
        int height = view != null ? view.getHeight() : getHeight();
        float scaleY = getScaleY();
        float unscaledHeight = ((float) height) / scaleY;
        TextView text = getText();
        int lineHeight = text != null ? text.getLineHeight() : 0;
        // Puts the middle of the first line at 32% of the visible height
        return this.screenHeight - RangesKt.coerceIn(MathUtil.round((unscaledHeight * 0.32f) - ((float) lineHeight) / 2.0f), 0, getHeight());
    }

    public final void setLooping(boolean looping) {
        // Rechecking at once pulls a wrapped position back into the clamped range as soon as
        // looping is turned off.
        this.looping = looping;
        updateScrollPosition();
    }
}
