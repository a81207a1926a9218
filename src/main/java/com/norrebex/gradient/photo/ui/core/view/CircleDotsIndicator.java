/*
 * Draws a row of itemCount dots and tracks which one is selected. setCurrentItem clamps the
 * requested page, remembers the old one in previousPosition and starts a 200 ms ValueAnimator
 * whose updates write fraction and redraw. onDraw blends the alpha of the old and new dots by
 * fraction. onAnimationFinished then clears previousPosition and sets fraction back to 1 once the
 * fade to the page that is still current has ended.
 */
package com.norrebex.gradient.photo.ui.core.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.DensityUtils;
import unnamed.DotsAnimatorListener;

/**
 * Page indicator: one dot per page in a centred row, the current page's dot opaque and the others
 * translucent. Moving to another page cross-fades the two dots; DotsAnimatorListener reports the
 * end of that fade.
 */
public final class CircleDotsIndicator extends View {
    public int itemCount;
    public int position;
    /**
     * -1 means no page is fading out, so onDraw highlights only position.
     */
    public int previousPosition = -1;
    /**
     * Progress of the current fade from 0 to 1. At 1 the fade is complete and position is fully
     * opaque.
     */
    public float fraction = 1.0F;
    public ValueAnimator animator;
    public final float dotRadius = DensityUtils.dpToPx(3.0F);
    public final float dotSpacing = DensityUtils.dpToPx(8.0F);
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public static final int SELECTED_ALPHA = 255;
    /**
     * About 30% of full alpha, used for every dot other than the selected one.
     */
    public static final int UNSELECTED_ALPHA = 77;

    public CircleDotsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    public final int getItemCount() {
        return itemCount;
    }

    public final void setItemCount(int count) {
        this.itemCount = Math.max(0, count);
        // Keeps position inside the new range. With zero pages, min(position, -1) is -1 and max(0,
        // -1) gives 0.
        this.position = Math.max(0, Math.min(position, itemCount - 1));
        this.previousPosition = -1;
        requestLayout();
        invalidate();
    }

    public final int getPosition() {
        return position;
    }

    /**
     * Sets position directly, with no clamping, no fade and no redraw.
     */
    public final void setPosition(int position) {
        this.position = position;
    }

    /**
     * Selects page item (kept within the pages) and fades the highlight over from the page selected
     * before.
     */
    public final void setCurrentItem(int item) {
        if (itemCount == 0) {
            return;
        }
        // Clamps to the last page: item 9 with 5 pages becomes 4. A target equal to the current
        // page starts nothing.
        int target = Math.max(0, Math.min(item, itemCount - 1));
        if (target == position) {
            return;
        }
        // The cancel runs before previousPosition and position change. Any end callback of the old
        // fade therefore still sees the old target, and the assignments below overwrite whatever
        // it resets.
        if (animator != null) {
            animator.cancel();
        }
        previousPosition = position;
        position = target;
        ValueAnimator fade = ValueAnimator.ofFloat(0.0F, 1.0F);
        fade.setDuration(200L);
        fade.addUpdateListener(animation -> {
            fraction = (Float) animation.getAnimatedValue();
            invalidate();
        });
        fade.addListener(new DotsAnimatorListener(this, target));
        animator = fade;
        // Starts at 0 so the first frame still shows the old page highlighted.
        fraction = 0.0F;
        fade.start();
    }

    /** The fade towards position has ended: only that dot stays highlighted. */
    public static final void onAnimationFinished(CircleDotsIndicator indicator, int position) {
        // Ignores the end of a fade that a newer setCurrentItem has replaced, so that end cannot
        // clear the newer fade's state.
        if (indicator.position == position) {
            indicator.previousPosition = -1;
            indicator.fraction = 1.0F;
            indicator.animator = null;
            indicator.invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With r = 6 px and spacing 16 px, 4 dots give 4*12 + 3*16 = 96 px plus padding. The
        // max(0, …) keeps zero dots at 0 instead of -16.
        int width = (int) (itemCount * 2 * dotRadius + Math.max(0, itemCount - 1) * dotSpacing)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * dotRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemCount == 0) {
            return;
        }
        float rowWidth = itemCount * 2 * dotRadius + (itemCount - 1) * dotSpacing;
        // The row is centred in the full width, with padding not subtracted. startX is the centre
        // of the first dot, and dot i sits i*(2r + spacing) further right.
        float startX = (getWidth() - rowWidth) / 2.0F + dotRadius;
        float centerY = getHeight() / 2.0F;
        for (int i = 0; i < itemCount; i++) {
            int alpha = UNSELECTED_ALPHA;
            if (i == position) {
                // The fade-in and fade-out mirror each other. At fraction 0.5 both dots get 77 +
                // 178*0.5 = 166 and 255 - 89 = 166.
                alpha = (int) (UNSELECTED_ALPHA + (SELECTED_ALPHA - UNSELECTED_ALPHA) * fraction);
            } else if (i == previousPosition) {
                alpha = (int) (SELECTED_ALPHA - (SELECTED_ALPHA - UNSELECTED_ALPHA) * fraction);
            }
            paint.setAlpha(alpha);
            canvas.drawCircle(startX + i * (2 * dotRadius + dotSpacing), centerY, dotRadius, paint);
        }
    }
}
