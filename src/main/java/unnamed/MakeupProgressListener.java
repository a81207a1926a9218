package unnamed;

import android.animation.ValueAnimator;

/**
 * The makeup tool's progress percent (StateHandler kind 0 and LoadingStateRunnable): shows the
 * animated progress as a rounded percent, as ProgressUpdateListener does for LamaToolView, whose
 * name the makeup callers used (it takes a LamaToolView, so this one has its own name).
 */
public final class MakeupProgressListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final MakeupToolHolder view;

    public MakeupProgressListener(MakeupToolHolder view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be a Float.
        int percent = MathUtil.roundToInt((Float) ViewAndTextUtils.animatedValue(animation));
        this.view.getBinding().progressPercent.setText(percent + "%");
    }
}
