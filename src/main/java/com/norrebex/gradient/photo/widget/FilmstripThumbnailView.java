/*
 * Rounded image view whose outline, not its pixels, follows three values: an expansion between 0
 * and 1, a narrow width fraction and a corner radius. The constructor turns on clipping to the
 * outline, and each setter of these values calls invalidateOutline so the outline provider set
 * there is asked for a fresh outline. setExpanded either jumps straight to 0 or 1 or runs one
 * short animator from the current value, and at most one animator is kept; detaching cancels it.
 */
package com.norrebex.gradient.photo.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.ranges.RangesKt;

import unnamed.ValueUpdateListener;
import unnamed.ViewAndTextUtils;
import unnamed.ViewOutlineClipper;

public final class FilmstripThumbnailView extends AppCompatImageView {

    public float expansion;
    public ValueAnimator expansionAnimator;
    public float narrowWidthFraction = 0.68f;
    /**
     * Six density-independent pixels converted to screen pixels, e.g. 18 px at density 3.
     */
    public float cornerRadius = 6f * getResources().getDisplayMetrics().density;

    public FilmstripThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setClipToOutline(true);
        setOutlineProvider(new ViewOutlineClipper(1, this));
    }

    @Override
    public final void onDetachedFromWindow() {
        // Cancelling stops update callbacks from reaching a view that is no longer attached, and
        // clearing the field lets a later setExpanded start fresh.
        ValueAnimator valueAnimator = this.expansionAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.expansionAnimator = null;
        super.onDetachedFromWindow();
    }

    private final void setExpansion(float value) {
        // Out-of-range input is clamped, e.g. 1.3 becomes 1.0; an unchanged value returns early so
        // no extra outline pass is triggered.
        float expansionClamped = RangesKt.coerceIn(value, 0.0f, 1.0f);
        if (this.expansion == expansionClamped) {
            return;
        }
        this.expansion = expansionClamped;
        invalidateOutline();
    }

    // Animator update callback: applies the current animated value.
    public static final void updateExpansion(FilmstripThumbnailView view, ValueAnimator it) {
        view.setExpansion((Float) ViewAndTextUtils.getAnimatedValue(it));
    }

    public final void setExpanded(boolean expanded, boolean animated) {
        final float target = expanded ? 1.0f : 0.0f;
        // A running animation is cancelled first so two animators never write expansion at once.
        ValueAnimator valueAnimator = this.expansionAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        this.expansionAnimator = null;
        if (!animated) {
            setExpansion(target);
            return;
        }
        // The animation starts from the current, possibly partial value, e.g. reversing at 0.4
        // animates 0.4 to 0 over the full 160 ms; an equal start and target creates no animator.
        final float start = this.expansion;
        if (start == target) {
            return;
        }
        ValueAnimator ofFloat = ValueAnimator.ofFloat(start, target);
        ofFloat.setDuration(160L);
        ofFloat.setInterpolator(new DecelerateInterpolator());
        ofFloat.addUpdateListener(new ValueUpdateListener(4, this));
        ofFloat.start();
        this.expansionAnimator = ofFloat;
    }

    public final float getCornerRadius() {
        return this.cornerRadius;
    }

    public final float getNarrowWidthFraction() {
        return this.narrowWidthFraction;
    }

    public final void setCornerRadius(float value) {
        this.cornerRadius = value;
        invalidateOutline();
    }

    public final void setNarrowWidthFraction(float value) {
        this.narrowWidthFraction = RangesKt.coerceIn(value, 0.0f, 1.0f);
        invalidateOutline();
    }
}
