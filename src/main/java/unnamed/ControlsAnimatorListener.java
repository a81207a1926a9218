/*
 * Listener that, when an animation ends, pins the camera controls container's layout height to a
 * fixed value chosen by mode: mode 0 uses the view's collapsedHeight, and any other mode uses the
 * toggle camera button's height.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.norrebex.gradient.photo.widget.RealtimeCameraControlsView;

public final class ControlsAnimatorListener extends AnimatorListenerAdapter {
    public final int mode;
    public final RealtimeCameraControlsView view;

    public ControlsAnimatorListener(RealtimeCameraControlsView realtimeCameraControlsView, int i) {
        super();
        this.mode = i;
        this.view = realtimeCameraControlsView;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.mode;
        RealtimeCameraControlsView realtimeCameraControlsView = this.view;
        // Only the height field of the existing layout params is assigned, and the button height
        // is read at the moment the animation ends.
        switch (i) {
            case 0:
                RealtimeCameraControlsView.bindingOf(realtimeCameraControlsView).controlsContainer.getLayoutParams().height = realtimeCameraControlsView.collapsedHeight;
                return;
            default:
                RealtimeCameraControlsView.bindingOf(realtimeCameraControlsView).controlsContainer.getLayoutParams().height = RealtimeCameraControlsView.bindingOf(realtimeCameraControlsView).toggleCameraButton
                        .getHeight();
                return;
        }
    }
}
