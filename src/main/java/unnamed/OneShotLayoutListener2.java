/*
 * Layout-change listener that runs one deferred UI action on a target object once its view has
 * been laid out. The kind picks the action and the type that the target is cast to: fades and
 * slides, tool setup, a video resume, or a ViewAction. Every branch removes the listener from the
 * view before acting, so each listener fires at most once, and layout changes triggered by the
 * action cannot call it again.
 */
package unnamed;

import android.view.View;

import com.norrebex.gradient.photo.camera.teleprompter.TeleprompterView;
import com.norrebex.gradient.photo.ui.core.view.StatusView;
import com.norrebex.gradient.photo.widget.RealtimeCameraControlsView;

public final class OneShotLayoutListener2 implements View.OnLayoutChangeListener {
    /**
     * Chooses the switch branch; kinds above 10 and negative kinds use the default branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch; a target of the wrong type throws
     * ClassCastException after the listener has already been detached.
     */
    public final Object target;

    public OneShotLayoutListener2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                FeedFragment feedFragment = (FeedFragment) this.target;
                FeedBinding feedBinding = feedFragment.viewBinding;
                feedBinding.getClass();
                // Fades out the feed's shimmer over the platform's medium animation time, then
                // runs LayoutRunnable kind 15 for the fragment.
                ViewAnimations.fadeOut(feedBinding.shimmerLayout, 0.0f, feedFragment.getResources().getInteger(android.R.integer.config_mediumAnimTime), null, new LayoutRunnable(15, feedFragment), 11);
                break;
            case 1:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ((RealtimeCameraControlsView) this.target).toggleExpanded();
                break;
            case 2:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                RealtimePreviewFragment realtimePreviewFragment = (RealtimePreviewFragment) this.target;
                RealtimePreviewFragment.Companion paramMapper2 = RealtimePreviewFragment.Companion;
                RealtimePreviewBinding realtimePreviewBinding = realtimePreviewFragment.binding;
                realtimePreviewBinding.getClass();
                // Slides the share view in from the bottom, and LayoutRunnable kind 16 runs for
                // the fragment afterwards.
                ViewAnimations.slideInFromBottom(realtimePreviewBinding.shareView, null, new LayoutRunnable(16, realtimePreviewFragment), 7);
                break;
            case 3:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ((ElreLioToolView) this.target).setupReshapeView();
                break;
            case 4:
                ViewHolderState faceResizeView = (ViewHolderState) this.target;
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                // Alpha is set to zero before the container is made visible, so the fade-in starts
                // from fully transparent and does not flash at full opacity.
                faceResizeView.getBinding().container.setAlpha(0.0f);
                faceResizeView.getBinding().container.setVisibility(0);
                ViewAnimations.fadeIn(faceResizeView.getBinding().container, 0.0f, 0L, null, null, 31);
                // The mask list and bottom bar slide up and fade in alongside the container's
                // fade.
                ViewAnimations.slideUpAndFadeIn(15, faceResizeView.getBinding().maskList, null, null);
                ViewAnimations.slideUpAndFadeIn(15, faceResizeView.getBinding().bottomBar, null, null);
                break;
            case 5:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ViewAnimations.fadeIn(((LamaEraserTool) this.target).getLayoutBinding().hintView, 0.0f, 0L, null, null, 31);
                break;
            case 6:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                // Fades in the status view itself, since that view is the target.
                ViewAnimations.fadeIn((StatusView) this.target, null, 0x10);
                break;
            case 7:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ViewAnimations.fadeIn(((ProgressView) this.target).getBinding().animatedView, 0.0f, 0L, null, null, 31);
                break;
            case 8:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                TeleprompterView teleprompterView = (TeleprompterView) this.target;
                int defaultOffset = TeleprompterView.DEFAULT_STATE;
                // The laid-out view is passed in, so the teleprompter can size its initial layout
                // from it.
                teleprompterView.applyInitialLayout(view);
                break;
            case 9:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                SubscriptionTnVideosBinding videosBinding = ((SubscriptionTnVideosFragment) this.target).binding;
                videosBinding.getClass();
                // Playback resumes only after the video view has been laid out.
                videosBinding.video.resumePlayback();
                break;
            case 10:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ((CanvasView) this.target).setupWaistControl();
                break;
            default:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ((ViewAction) this.target).invoke();
                break;
        }
    }
}
