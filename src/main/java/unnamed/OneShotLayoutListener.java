/*
 * Runs one-time work after a view's layout pass. kind selects the action, and target is the object
 * it acts on, cast to the type that kind expects. Every handled branch except kind 9 first removes
 * this listener from the view, so those registrations fire at most once. It then mostly fades and
 * slides in a tool's panels, or measures the image, resets state or posts follow-up work. A target
 * of the wrong type for its kind ends in ClassCastException.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import com.norrebex.gradient.photo.beautification.ai.view.BeautificationFragment;
import com.norrebex.gradient.photo.ui.core.view.ColorCircleView;
import com.norrebex.gradient.photo.ui.core.view.CustomVerticalSeekBarView;
import com.norrebex.gradient.photo.ui.core.view.MorphImageView;
import com.norrebex.persona.ui.MainActivity;

import java.util.ArrayList;

import kotlin.Unit;

public final class OneShotLayoutListener implements View.OnLayoutChangeListener {
    /**
     * Values without their own case, such as 12 to 14 or 29, reach the default branch, which
     * expects a ToolPanel.
     */
    public final int kind;
    /**
     * Held as Object and cast per kind, so each caller must pair a kind with the matching type.
     * One type can serve several kinds; for example, a FilterToolPresenter serves both 0 and 3.
     */
    public final Object target;

    public OneShotLayoutListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (this.kind) {
            case 0:
                // view.getClass() only fails fast on a null view. Removing the listener before any
                // work means a throw further down still leaves it unregistered.
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                // Kind 0 starts both the fade-in and the slide from the bottom for the filter
                // controls panel within this one callback.
                ViewAnimations.fadeIn(((FilterToolPresenter) this.target).getBinding().controlsPanel, 0.0f, 0L, null, null, 31);
                ViewAnimations.slideInFromBottom(((FilterToolPresenter) this.target).getBinding().controlsPanel, null, null, 15);
                return;
            case 1:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                BeautyView toolController = (BeautyView) this.target;
                // The work is posted to the view instead of running inside the layout callback.
                toolController.rootView().post(new LayoutRunnable(0, toolController));
                return;
            case 2:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                BeautificationFragment beautificationFragment = (BeautificationFragment) this.target;
                BeautificationBinding binding = beautificationFragment.binding;
                binding.getClass();
                // doOnLayout runs the LayoutRunnable at once if the seek bar is already laid out
                // with no layout pending, and otherwise after its next layout, so the action sees
                // the seek bar's measured size.
                androidx.core.view.ViewKt.doOnLayout(binding.seekBar, new LayoutRunnable(1, beautificationFragment));
                return;
            case 3:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                // Kind 3 repeats kind 0's fade and slide for the masks container instead of the
                // controls panel.
                ViewAnimations.fadeIn(((FilterToolPresenter) this.target).getBinding().masksContainer, 0.0f, 0L, null, null, 31);
                ViewAnimations.slideInFromBottom(((FilterToolPresenter) this.target).getBinding().masksContainer, null, null, 15);
                return;
            case 4:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                // Filled with the nine Matrix values, where index 2 is the x translation and index
                // 5 the y translation.
                float[] matrixValues = new float[9];
                FaceToolPanel faceToolPanel = (FaceToolPanel) this.target;
                faceToolPanel.getGarmerixBinding().photoView.getImageMatrix().getValues(matrixValues);
                int width = faceToolPanel.getGarmerixBinding().photoView.getWidth();
                int height = faceToolPanel.getGarmerixBinding().photoView.getHeight();
                GarmerixFixToolPresenter garmerixFixToolPresenter = (GarmerixFixToolPresenter) faceToolPanel.getHost();
                garmerixFixToolPresenter.getClass();
                // Displayed image size: view size minus the translation on both sides.
                garmerixFixToolPresenter.brushSize = width - matrixValues[2] * 2.0f;
                // Example: a 1080 by 1920 view whose image matrix translates by 40 and 160 gives
                // brushSize 1000 and brushStrength 1600.
                garmerixFixToolPresenter.brushStrength = height - matrixValues[5] * 2.0f;
                return;
            case 5:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                // Kinds 5, 6 and 7 do the same slide-up of the slider container and fade-in of the
                // control view, on a FaceToolPanel's belly, hips and waist bindings respectively.
                ViewAnimations.slideUpAndFadeIn(15, ((FaceToolPanel) this.target).getBellyBinding().lipsSliderContainer, null, null);
                ViewAnimations.fadeIn(((FaceToolPanel) this.target).getBellyBinding().lipsControlView, 0.0f, 0L, null, null, 31);
                return;
            case 6:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ViewAnimations.slideUpAndFadeIn(15, ((FaceToolPanel) this.target).getHipsBinding().lipsSliderContainer, null, null);
                ViewAnimations.fadeIn(((FaceToolPanel) this.target).getHipsBinding().lipsControlView, 0.0f, 0L, null, null, 31);
                return;
            case 7:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ViewAnimations.slideUpAndFadeIn(15, ((FaceToolPanel) this.target).getWaistBinding().lipsSliderContainer, null, null);
                ViewAnimations.fadeIn(((FaceToolPanel) this.target).getWaistBinding().lipsControlView, 0.0f, 0L, null, null, 31);
                return;
            // Kind 8 lets the BorderToolView recompute its layout once this view has been laid
            // out.
            case 8:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ((BorderToolView) this.target).updateLayout();
                return;
            case 9:
                throw null;
            // Kinds 10, 16, 17, 24, 25 and 26 all slide up a JawToolView binding's slider
            // container and fade in its controls panel. They differ only in the binding used:
            // brows, eyes, face, jaw, lips or nose.
            case 10:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ViewAnimations.slideUpAndFadeIn(15, ((JawToolView) this.target).getBrowsBinding().sliderContainer, null, null);
                ViewAnimations.fadeIn(((JawToolView) this.target).getBrowsBinding().controlsPanel, 0.0f, 0L, null, null, 31);
                return;
            // Kind 11 resets the video tool's controller and hides its progress before the crop
            // screen appears. The top controls and bottom panel pass 350L where the other fades
            // pass 0L, and the crops container also slides in from the bottom.
            case 11:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ((VideoEditorTool) this.target).controller.reset();
                ((VideoEditorTool) this.target).hideProgress();
                ViewAnimations.fadeIn(((VideoEditorTool) this.target).requireCropBinding().topControls, 0.0f, 350L, null, null, 27);
                ViewAnimations.fadeIn(((VideoEditorTool) this.target).requireCropBinding().bottomPanel, 0.0f, 350L, null, null, 27);
                ViewAnimations.fadeIn(((VideoEditorTool) this.target).requireCropBinding().cropsContainer, 0.0f, 0L, null, null, 31);
                ViewAnimations.slideInFromBottom(((VideoEditorTool) this.target).requireCropBinding().cropsContainer, null, null, 15);
                return;
            // Kind 15 builds the FaceToolPanel's eraser regions only after layout, when the view
            // has its size.
            case 15:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ((FaceToolPanel) this.target).initEraserRegions();
                return;
            case 16:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ViewAnimations.slideUpAndFadeIn(15, ((JawToolView) this.target).getEyesBinding().sliderContainer, null, null);
                ViewAnimations.fadeIn(((JawToolView) this.target).getEyesBinding().controlsPanel, 0.0f, 0L, null, null, 31);
                return;
            case 17:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ViewAnimations.slideUpAndFadeIn(15, ((JawToolView) this.target).getFaceBinding().sliderContainer, null, null);
                ViewAnimations.fadeIn(((JawToolView) this.target).getFaceBinding().controlsPanel, 0.0f, 0L, null, null, 31);
                return;
            // Kinds 18 to 22 are identical: each fades in the LamaEraserTool's control view.
            case 18:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ViewAnimations.fadeIn(((LamaEraserTool) this.target).getLayoutBinding().controlView, 0.0f, 0L, null, null, 31);
                return;
            case 19:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ViewAnimations.fadeIn(((LamaEraserTool) this.target).getLayoutBinding().controlView, 0.0f, 0L, null, null, 31);
                return;
            case 20:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ViewAnimations.fadeIn(((LamaEraserTool) this.target).getLayoutBinding().controlView, 0.0f, 0L, null, null, 31);
                return;
            case 21:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ViewAnimations.fadeIn(((LamaEraserTool) this.target).getLayoutBinding().controlView, 0.0f, 0L, null, null, 31);
                return;
            case 22:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ViewAnimations.fadeIn(((LamaEraserTool) this.target).getLayoutBinding().controlView, 0.0f, 0L, null, null, 31);
                return;
            // Kind 23 applies the same slide-and-fade to an ElreLioToolView, using its face slider
            // container and face control view.
            case 23:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ViewAnimations.slideUpAndFadeIn(15, ((ElreLioToolView) this.target).getFaceBinding().faceSliderContainer, null, null);
                ViewAnimations.fadeIn(((ElreLioToolView) this.target).getFaceBinding().faceControlView, 0.0f, 0L, null, null, 31);
                return;
            case 24:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ViewAnimations.slideUpAndFadeIn(15, ((JawToolView) this.target).getJawBinding().sliderContainer, null, null);
                ViewAnimations.fadeIn(((JawToolView) this.target).getJawBinding().controlsPanel, 0.0f, 0L, null, null, 31);
                return;
            case 25:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ViewAnimations.slideUpAndFadeIn(15, ((JawToolView) this.target).getLipsBinding().sliderContainer, null, null);
                ViewAnimations.fadeIn(((JawToolView) this.target).getLipsBinding().controlsPanel, 0.0f, 0L, null, null, 31);
                return;
            case 26:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ViewAnimations.slideUpAndFadeIn(15, ((JawToolView) this.target).getNoseBinding().sliderContainer, null, null);
                ViewAnimations.fadeIn(((JawToolView) this.target).getNoseBinding().controlsPanel, 0.0f, 0L, null, null, 31);
                return;
            case 27:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                // WELCOME is chosen only when mainActivity yields an activity. updateStep runs
                // either way, using whatever currentStep already holds otherwise.
                if (((MainActivity) ((OnboardingFragment) this.target).mainActivity.getValue()) != null) {
                    ((OnboardingFragment) this.target).currentStep = ScreenType.WELCOME;
                }
                ((OnboardingFragment) this.target).updateStep();
                // Image animation, center-crop scaling and the terms, privacy and try button
                // listeners are set only for the LN variant. Other variants get none of them here.
                if (((OnboardingFragment) this.target).currentVariant == MediaKind.LN) {
                    // All four step images get animation switched on and CENTER_CROP.
                    // stepOneViews.image must be cast to MorphImageView, while the other three
                    // holders expose it already typed.
                    OnboardingStepBinding stepOneViews = ((OnboardingFragment) this.target).stepOneViews;
                    stepOneViews.getClass();
                    ((MorphImageView) stepOneViews.image).setShouldAnimate(true);
                    OnboardingStepBinding stepOneViewsForScale = ((OnboardingFragment) this.target).stepOneViews;
                    stepOneViewsForScale.getClass();
                    MorphImageView morphImageView = (MorphImageView) stepOneViewsForScale.image;
                    ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
                    morphImageView.setScaleType(scaleType);
                    MediaItemViewHolder stepTwoViews = ((OnboardingFragment) this.target).stepTwoViews;
                    stepTwoViews.getClass();
                    stepTwoViews.image.setShouldAnimate(true);
                    MediaItemViewHolder stepTwoViewsForScale = ((OnboardingFragment) this.target).stepTwoViews;
                    stepTwoViewsForScale.getClass();
                    stepTwoViewsForScale.image.setScaleType(scaleType);
                    MediaItemViewHolder stepFourViews = ((OnboardingFragment) this.target).stepFourViews;
                    stepFourViews.getClass();
                    stepFourViews.image.setShouldAnimate(true);
                    MediaItemViewHolder stepFourViewsForScale = ((OnboardingFragment) this.target).stepFourViews;
                    stepFourViewsForScale.getClass();
                    stepFourViewsForScale.image.setScaleType(scaleType);
                    MediaItemViewHolder stepFourAViews = ((OnboardingFragment) this.target).stepFourAViews;
                    stepFourAViews.getClass();
                    stepFourAViews.image.setShouldAnimate(true);
                    MediaItemViewHolder stepFourAViewsForScale = ((OnboardingFragment) this.target).stepFourAViews;
                    stepFourAViewsForScale.getClass();
                    stepFourAViewsForScale.image.setScaleType(scaleType);
                    OnboardingBinding onboardingBinding = ((OnboardingFragment) this.target).binding;
                    onboardingBinding.getClass();
                    // The FooterClickListener kind (0, 1 or 2) is all that tells the terms-of-use,
                    // privacy-policy and try handlers apart.
                    onboardingBinding.termsOfUseButton.setOnClickListener(new FooterClickListener((OnboardingFragment) this.target, 0));
                    OnboardingBinding skipBinding = ((OnboardingFragment) this.target).binding;
                    skipBinding.getClass();
                    skipBinding.privacyPolicyButton.setOnClickListener(new FooterClickListener((OnboardingFragment) this.target, 1));
                    OnboardingBinding startBinding = ((OnboardingFragment) this.target).binding;
                    startBinding.getClass();
                    startBinding.tryButton.setOnClickListener(new FooterClickListener((OnboardingFragment) this.target, 2));
                    return;
                }
                return;
            case 28:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                // Kind 28 posts to the BodyToolView's host view, not to the view that fired this
                // callback.
                BodyToolView bodyToolView = (BodyToolView) this.target;
                // Same hand-off as kind 1, with action 14 on the body tool's view (BodyShapeTool
                // posts the same step to host when the root is already laid out).
                bodyToolView.host.post(new LayoutRunnable(14, bodyToolView));
                return;
            // Default: the ToolPanel's face-position slider slides up and its control view fades
            // in. Every kind without its own case lands here.
            default:
                view.getClass();
                view.removeOnLayoutChangeListener(this);
                ViewAnimations.slideUpAndFadeIn(15, ((ToolPanel) this.target).getFacePositionBinding().faceSliderContainer, null, null);
                ViewAnimations.fadeIn(((ToolPanel) this.target).getFacePositionBinding().faceControlView, 0.0f, 0L, null, null, 31);
                return;
        }
    }
}
