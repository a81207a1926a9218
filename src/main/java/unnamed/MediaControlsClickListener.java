/*
 * One click listener class used for two controls, chosen by mode. Mode 0 forwards the click to the
 * primary handler in the first slot of the controls view's listener pair. Any other mode flips the
 * controller's toggled flag, animates its fade toward the matching value and refreshes it. Neither
 * mode does anything while the view has no listener.
 */
package unnamed;

import android.view.View;

import com.norrebex.gradient.photo.widget.MediaControlsView;

public final class MediaControlsClickListener implements View.OnClickListener
{
    public final int mode;
    public final MediaControlsView controlsView;

    public MediaControlsClickListener(MediaControlsView controlsView, int mode)
    {
        this.mode = mode;
        this.controlsView = controlsView;
    }

    @Override
    public final void onClick(View view)
    {

        ControlsHolder listener;

        switch (this.mode)
        {
            case 0:

                // The listener is read at click time, so one set on the view after this object was
                // built is still used.
                listener = controlsView.listener;

                if (listener != null)
                {

                    ((PlayerController) ((Holder3) listener).first).onPrimaryClick();

                }

                break;

            // Every mode other than 0 lands here.
            default:

                listener = controlsView.listener;

                if (listener != null)
                {

                    ControlsController controller = (ControlsController) ((Holder3) listener).second;
                    // Example: toggled was false, so it becomes true and the animator is sent to
                    // 0.0; the next click sets it back to false and animates to 1.0.
                    boolean isVisible = !controller.toggled;

                    controller.toggled = isVisible;

                    FadeAnimator animator = controller.animator;

                    if (animator != null)
                    {

                        animator.animateTo(isVisible ? 0.0F : 1.0F);

                    }

                    controller.refresh();

                }

                break;
        }
    }
}
