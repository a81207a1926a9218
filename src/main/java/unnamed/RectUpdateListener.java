package unnamed;

import android.animation.ValueAnimator;
import android.graphics.RectF;

/**
 * Writes one animated edge into the shared rect, by kind as HeightTool.animateRectTo passes them:
 * 3 right, 4 left, 5 top (the bottom edge goes through AnimationUpdateHandler kind 2). BootyTool's
 * twin animation does the same with lambdas.
 */
public final class RectUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RectF rect;
    public final int kind;

    public RectUpdateListener(RectF rect, int kind) {
        this.rect = rect;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        float value = (Float) animator.getAnimatedValue();
        switch (kind) {
            case 3:
                rect.right = value;
                break;
            case 4:
                rect.left = value;
                break;
            case 5:
                rect.top = value;
                break;
        }
    }
}
