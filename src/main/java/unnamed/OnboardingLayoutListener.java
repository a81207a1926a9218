package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.norrebex.gradient.photo.ui.core.view.MorphImageView;
import com.norrebex.persona.ui.MainActivity;

/**
 * Starts the onboarding steps once the container has been laid out (OneShotLayoutListener case
 * 27, for OnboardingFragment alone): removes itself on the first layout, then does what
 * onViewCreated does when the container is already laid out.
 */
public final class OnboardingLayoutListener implements View.OnLayoutChangeListener {
    public final OnboardingFragment fragment;

    public OnboardingLayoutListener(OnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        view.removeOnLayoutChangeListener(this);
        // The step becomes WELCOME only when the activity is present. updateStep runs either way.
        if ((MainActivity) fragment.mainActivity.getValue() != null) {
            fragment.currentStep = ScreenType.WELCOME;
        }
        fragment.updateStep();
        // Image animation, center-crop scaling and the terms, privacy and try button listeners are
        // set only for the LN variant.
        if (fragment.currentVariant == MediaKind.LN) {
            ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
            ((MorphImageView) fragment.stepOneViews.image).setShouldAnimate(true);
            ((MorphImageView) fragment.stepOneViews.image).setScaleType(scaleType);
            fragment.stepTwoViews.image.setShouldAnimate(true);
            fragment.stepTwoViews.image.setScaleType(scaleType);
            fragment.stepFourViews.image.setShouldAnimate(true);
            fragment.stepFourViews.image.setScaleType(scaleType);
            fragment.stepFourAViews.image.setShouldAnimate(true);
            fragment.stepFourAViews.image.setScaleType(scaleType);
            fragment.binding.termsOfUseButton.setOnClickListener(new FooterClickListener(fragment, 0));
            fragment.binding.privacyPolicyButton.setOnClickListener(new FooterClickListener(fragment, 1));
            fragment.binding.tryButton.setOnClickListener(new FooterClickListener(fragment, 2));
        }
    }
}
