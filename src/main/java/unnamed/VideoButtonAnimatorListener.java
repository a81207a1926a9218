/*
 * Drives the animated drawing state of a VideoButton from one animator. The mode chosen at
 * construction selects a fixed transition that sets paint alphas, the corner radius and the inner
 * rectangle, with progress read as a percentage from 0 to 100, and then redraws. Modes 2 and 3
 * shrink the inner shape, and mode 4 grows it back. Several modes clamp against the values already
 * on the button, so each frame only moves the shape in one direction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.graphics.RectF;

import com.norrebex.gradient.photo.widget.VideoButton;

public final class VideoButtonAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final VideoButton button;
    public final int mode;

    /**
     * Mode 0 only asks the button to refresh on each frame.
     */
    public VideoButtonAnimatorListener(VideoButton button) {
        this.mode = 0;
        this.button = button;
    }

    public VideoButtonAnimatorListener(ValueAnimator animator, VideoButton button, int mode) {
        this.mode = mode;
        this.button = button;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        VideoButton button = this.button;
        // Any mode above 4 falls to the default branch.
        switch (mode) {
            case 0:
                button.refresh();
                break;
            case 1: {
                // Fades the fill, both icons and the center from 255 at progress 0 to 0 at 100;
                // progress 40 gives (1 - 0.4) * 255 = 153. The dim layer is hidden and the outer
                // ring stays opaque.
                int progress = (Integer) ViewAndTextUtils.animatedValue(animator);
                button.dimPaint.setAlpha(0);
                Paint fillPaint = button.fillPaint;
                int alpha = (int) ((1.0F - progress / 100.0F) * 255.0F);
                fillPaint.setAlpha(alpha);
                button.firstIconPaint.setAlpha(alpha);
                button.secondIconPaint.setAlpha(alpha);
                button.centerPaint.setAlpha(alpha);
                button.outerPaint.setAlpha(255);
                if (button.radius >= button.minRadius) {
                    button.invalidate();
                } else {
                    button.invalidate();
                }
                break;
            }
            case 2: {
                int progress = (Integer) ViewAndTextUtils.animatedValue(animator);
                float minRadius = button.minRadius;
                float value = progress;
                // The radius falls linearly from minRadius + radiusRange at progress 0 to
                // minRadius at 100.
                button.radius = (1.0F - value / 100.0F) * button.radiusRange + minRadius;
                RectF rect = button.innerRect;
                float top = rect.top;
                float inset = button.inset;
                float halfInset = inset / 2.0F;
                float shift = inset * value / 100.0F;
                // The inset grows with progress: with inset 8 at progress 50, shift is 4 and the
                // top moves to at least 8. The left edge reuses newTop as its inset, and max/min
                // keep every edge from moving outward, so the rectangle only shrinks.
                float newTop = Math.max(top, shift + halfInset);
                float left = button.centerX - button.getHeight() / 2.0F + newTop;
                float right = rect.right;
                float centerX = button.centerX;
                rect.set(left, newTop, Math.min(right, button.getHeight() / 2.0F + centerX - halfInset - shift),
                        Math.min(rect.bottom, button.getHeight() - halfInset - shift));
                float radius = button.radius;
                float lowerRadius = button.minRadius;
                // The radius is clamped so it never drops below minRadius.
                if (radius >= lowerRadius) {
                    button.invalidate();
                } else {
                    button.radius = lowerRadius;
                    button.invalidate();
                }
                break;
            }
            case 3: {
                int progress = (Integer) ViewAndTextUtils.animatedValue(animator);
                float radius = button.radius;
                float minRadius = button.minRadius;
                float value = progress;
                float fraction = value / 100.0F;
                float remaining = 1.0F - fraction;
                // Same shrink as mode 2, but min keeps the radius from growing back. At progress
                // 25 the target is 0.75 * radiusRange + minRadius.
                button.radius = Math.min(radius, button.radiusRange * remaining + minRadius);
                Paint fillPaint = button.fillPaint;
                // The fill alpha can only fall, capped at (1 - fraction) * 255 (191 at progress
                // 25), while the center fades in (63 at progress 25) and both icons are hidden.
                fillPaint.setAlpha(Math.min(fillPaint.getAlpha(), (int) (remaining * 255.0F)));
                button.centerPaint.setAlpha((int) (255.0F * fraction));
                button.firstIconPaint.setAlpha(0);
                button.secondIconPaint.setAlpha(0);
                RectF rect = button.innerRect;
                float top = rect.top;
                float inset = button.inset;
                float halfInset = inset / 2.0F;
                float shift = inset * value / 100.0F;
                float newTop = Math.max(top, shift + halfInset);
                float left = button.centerX - button.getHeight() / 2.0F + newTop;
                float right = rect.right;
                float centerX = button.centerX;
                rect.set(left, newTop, Math.min(right, button.getHeight() / 2.0F + centerX - halfInset - shift),
                        Math.min(rect.bottom, button.getHeight() - halfInset - shift));
                float currentRadius = button.radius;
                float lowerRadius = button.minRadius;
                if (currentRadius >= lowerRadius) {
                    button.invalidate();
                } else {
                    button.radius = lowerRadius;
                    button.invalidate();
                }
                break;
            }
            case 4: {
                int progress = (Integer) ViewAndTextUtils.animatedValue(animator);
                float minRadius = button.minRadius;
                float fraction = progress / 100.0F;
                button.radius = button.radiusRange * fraction + minRadius;
                RectF rect = button.innerRect;
                float top = rect.top;
                float inset = button.inset;
                float halfInset = inset / 2.0F;
                // Reverses mode 2: the radius rises from minRadius to minRadius + radiusRange.
                // shift runs from the full inset down to 0, and the max calls on the right and
                // bottom edges let the rectangle only grow.
                float shift = (1.0F - fraction) * inset;
                float newTop = Math.min(top, shift + halfInset);
                float left = button.centerX - button.getHeight() / 2.0F + newTop;
                float right = rect.right;
                float centerX = button.centerX;
                rect.set(left, newTop, Math.max(right, button.getHeight() / 2.0F + centerX - halfInset - shift),
                        Math.max(rect.bottom, button.getHeight() - halfInset - shift));
                float radius = button.radius;
                float halfHeight = button.getHeight() / 2.0F;
                float doubleInset = inset * 2.0F;
                // The radius is capped at half the height minus twice the inset.
                if (radius <= halfHeight - doubleInset) {
                    button.invalidate();
                } else {
                    button.radius = button.getHeight() / 2.0F - doubleInset;
                    button.invalidate();
                }
                break;
            }
            default:
                // The animated value is read but not used: this branch sets a fixed end state with
                // the dim layer at alpha 51, the icons and outer ring hidden, the center opaque,
                // and the radius at half the height minus twice the padding.
                ViewAndTextUtils.animatedValue(animator);
                button.dimPaint.setAlpha(51);
                button.firstIconPaint.setAlpha(0);
                button.secondIconPaint.setAlpha(0);
                button.outerPaint.setAlpha(0);
                button.centerPaint.setAlpha(255);
                button.radius = button.getHeight() / 2.0F - button.padding * 2.0F;
                button.invalidate();
                break;
        }
    }
}
