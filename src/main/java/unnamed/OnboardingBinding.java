/*
 * Holds the views of one inflated onboarding layout as final public fields that the onboarding
 * code reads directly. The constructor stores each argument in the field of the same name, and
 * getRoot returns root as its own layout type. OnboardingAction fades in tryButton through this
 * binding, and OnboardingLayoutListener sets click listeners on termsOfUseButton,
 * privacyPolicyButton and tryButton.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.norrebex.gradient.photo.ui.core.view.CircleDotsIndicator;
import com.norrebex.persona.ui.subscriptions.view.ProxySubscriptionView;
import com.norrebex.persona.ui.videoonbo.WindowInsetsConstraintLayout;

/**
 * Views of the onboarding layouts (fragment_video_onbo and fragment_ls_onbo), which share these
 * ids. root and rootLayout are the same view.
 */
public final class OnboardingBinding implements ViewBinding {
    /**
     * The view getRoot returns, typed as the insets layout so callers of getRoot need no cast.
     */
    public final WindowInsetsConstraintLayout root;
    public final TextView div2;
    public final Button fakeNextButton;
    public final View galleryShadow;
    public final ImageView logo;
    public final MaterialButton nextButton;
    public final View nextButtonUnderView1;
    public final View nextButtonUnderView2;
    public final WindowInsetsConstraintLayout onboardingContainer;
    public final WindowInsetsConstraintLayout rootLayout;
    public final TextSwitcher onboardingTitle;
    public final CircleDotsIndicator pageIndicator;
    /**
     * In the LN variant OnboardingLayoutListener gives it FooterClickListener kind 1.
     */
    public final TextView privacyPolicyButton;
    public final FragmentContainerView registrationContainer;
    public final ProxySubscriptionView subscriptionContainer;
    /**
     * In the LN variant OnboardingLayoutListener gives it FooterClickListener kind 0.
     */
    public final TextView termsOfUseButton;
    /**
     * OnboardingAction animates its alpha to 1 over the platform's short animation time, and in
     * the LN variant it gets FooterClickListener kind 2.
     */
    public final MaterialButton tryButton;

    /**
     * Takes the views in field order; no argument is checked, so a null view stays null until a
     * caller uses it.
     */
    public OnboardingBinding(WindowInsetsConstraintLayout root, TextView div2, Button fakeNextButton, View galleryShadow,
            ImageView logo, MaterialButton nextButton, View nextButtonUnderView1, View nextButtonUnderView2,
            WindowInsetsConstraintLayout onboardingContainer, WindowInsetsConstraintLayout rootLayout,
            TextSwitcher onboardingTitle, CircleDotsIndicator pageIndicator, TextView privacyPolicyButton,
            FragmentContainerView registrationContainer, ProxySubscriptionView subscriptionContainer,
            TextView termsOfUseButton, MaterialButton tryButton) {
        this.root = root;
        this.div2 = div2;
        this.fakeNextButton = fakeNextButton;
        this.galleryShadow = galleryShadow;
        this.logo = logo;
        this.nextButton = nextButton;
        this.nextButtonUnderView1 = nextButtonUnderView1;
        this.nextButtonUnderView2 = nextButtonUnderView2;
        this.onboardingContainer = onboardingContainer;
        this.rootLayout = rootLayout;
        this.onboardingTitle = onboardingTitle;
        this.pageIndicator = pageIndicator;
        this.privacyPolicyButton = privacyPolicyButton;
        this.registrationContainer = registrationContainer;
        this.subscriptionContainer = subscriptionContainer;
        this.termsOfUseButton = termsOfUseButton;
        this.tryButton = tryButton;
    }

    /**
     * Narrows ViewBinding's View return type to WindowInsetsConstraintLayout.
     */
    @Override
    public WindowInsetsConstraintLayout getRoot() {
        return root;
    }
}
