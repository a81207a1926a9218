package com.norrebex.gradient.photo.ui.core.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Image view that changes its image by cross-fading: img1 keeps the image shown before, img2 fades
 * in the new one above it over DEFAULT_DURATION ms. Without shouldAnimate the new image shows at once.
 */
public final class MorphImageView extends FrameLayout {
    /** Length of the cross-fade in ms. */
    public static int DEFAULT_DURATION = 300;

    public ImageView img1;
    public ImageView img2;
    private boolean shouldAnimate;

    public MorphImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        img1 = new ImageView(context);
        img2 = new ImageView(context);
        addView(img1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(img2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public final void setShouldAnimate(boolean shouldAnimate) {
        this.shouldAnimate = shouldAnimate;
    }

    public final void setScaleType(ImageView.ScaleType scaleType) {
        img1.setScaleType(scaleType);
        img2.setScaleType(scaleType);
    }

    /** Shows the drawable of resId; 0 clears the image. */
    public final void setImageResource(int resId) {
        setImageDrawable(resId == 0 ? null : getContext().getDrawable(resId));
    }

    public final void setImageDrawable(Drawable drawable) {
        img2.animate().cancel();
        if (shouldAnimate && drawable != null && img2.getDrawable() != null) {
            img1.setImageDrawable(img2.getDrawable());
            img2.setAlpha(0f);
            img2.setImageDrawable(drawable);
            img2.animate().alpha(1f).setDuration(DEFAULT_DURATION).start();
        } else {
            img1.setImageDrawable(drawable);
            img2.setImageDrawable(drawable);
            img2.setAlpha(1f);
        }
    }
}
