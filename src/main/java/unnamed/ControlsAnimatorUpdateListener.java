/*
 * Forwards each frame of a height animation to RealtimeCameraControlsView's static collapse or
 * expand handler, chosen by kind. The listener holds the animator itself and passes that, not the
 * callback's argument.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.norrebex.gradient.photo.widget.RealtimeCameraControlsView;

/**
 * Height updates of RealtimeCameraControlsView's container while it collapses (kind 0) or expands
 * (kind 1).
 */
public final class ControlsAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ValueAnimator animator;
    public final RealtimeCameraControlsView view;
    public final int kind;

    public ControlsAnimatorUpdateListener(ValueAnimator animator, RealtimeCameraControlsView view, int kind) {
        this.animator = animator;
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Only kind 0 collapses; any other kind, not just 1, takes the expand path.
        if (this.kind == 0) {
            RealtimeCameraControlsView.onCollapseAnimationUpdate(this.view, this.animator);
        } else {
            RealtimeCameraControlsView.onExpandAnimationUpdate(this.view, this.animator);
        }
    }
}
