/*
 * Animator update listener that shows the animator's current value, rounded to an int, as a
 * percentage in the HairStudioView's percentText. Both kind branches do the same thing, so kind
 * does not change the output.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class PercentUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final HairStudioView owner;

    public PercentUpdateListener(HairStudioView hairStudioView, int kind) {
        this.kind = kind;
        this.owner = hairStudioView;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int kind = this.kind;
        HairStudioView hairStudioView = this.owner;
        switch (kind) {
            case 0:
                // The animated value must be a Float; MathUtil.roundToInt turns it into an int,
                // which is shown with a trailing % sign.
                Float radius = (Float) ViewAndTextUtils.getAnimatedValueNonNull(valueAnimator);
                int percent = MathUtil.roundToInt(radius);
                TextView textView = hairStudioView.getBinding().percentText;
                textView.setText(percent + "%");
                return;
            default:
                Float radius2 = (Float) ViewAndTextUtils.getAnimatedValueNonNull(valueAnimator);
                int percent2 = MathUtil.roundToInt(radius2);
                TextView textView2 = hairStudioView.getBinding().percentText;
                textView2.setText(percent2 + "%");
                return;
        }
    }
}
