/*
 * Holds the views of the round-style subscription screen as public final fields. The single
 * constructor assigns each of them once, and they never change afterwards. The code that inflates
 * the layout looks the views up and passes them in. This class does no lookup, validation or null
 * checking of its own, so each field is exactly the object it was handed. getRoot returns
 * rootView, the view a ViewBinding consumer attaches or returns as its content.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.norrebex.gradient.photo.ui.core.view.StatusView;

/**
 * View binding of fragment_subscription_tn_round (TnSubscriptionFragment), its fields under the names
 * the fragment reads: the plan layouts (subscription*Button), headers, titles and prices,
 * purchaseButton (nextButton), privacyView (privacyPolicyButton), restoreView (closeBtn), termsView
 * (restoreButton), continueView (subscriptionManagementButton), backView (termsOfUseButton),
 * backgroundView (backgroundButtons), the status view and the progress animation. The root
 * (rootSubscriptions) fills two slots, rootView and rootLayout.
 */
public final class SubscriptionTnRoundBinding implements ViewBinding {
    /**
     * Returned by getRoot, so this is the view a ViewBinding consumer treats as the top of the
     * layout; pass the inflated root here.
     */
    public final ConstraintLayout rootView;
    public final View background;
    public final View backgroundView;
    public final View centerSubscriptionButtonsPlaceholder;
    public final ImageView restoreView;
    public final TextView lifetimeHeader;
    public final TextView lifetimePrice;
    public final TextView lifetimeTitle;
    public final TextView monthlyMonthNumber;
    public final TextView monthlyMonthSubscriptionPrice;
    public final TextView monthlyTitle;
    public final TextView monthlyHeader;
    public final TextView monthlyPrice;
    public final MaterialButton purchaseButton;
    public final TextView privacyView;
    /**
     * Held only as a reference; starting, stopping or hiding the animation is left to the code
     * that owns this binding.
     */
    public final LottieAnimationView progressAnimation;
    public final View progressBackground;
    public final TextView termsView;
    /**
     * Stored apart from rootView and never read by this class. getRoot ignores it, so if a caller
     * passed a different layout here, only rootView would be reported as the root.
     */
    public final ConstraintLayout rootLayout;
    public final StatusView statusView;
    public final ConstraintLayout lifetimePlanLayout;
    public final TextView continueView;
    public final ConstraintLayout monthlyPlanLayout;
    public final ConstraintLayout yearlyPlanLayout;
    public final TextView backView;
    public final TextView yearlyMonthNumber;
    public final TextView yearlyMonthSubscriptionPrice;
    public final TextView yearlyTitle;
    public final TextView yearlySale;
    public final TextView yearlyHeader;
    public final TextView yearlyPrice;

    /**
     * Arguments are positional and many share a type (mostly TextView, several View or
     * ConstraintLayout). Swapping two of them still compiles but binds the wrong view to a field,
     * so keep every call in step with this parameter list. Each argument is stored unchanged, null
     * included.
     */
    public SubscriptionTnRoundBinding(ConstraintLayout rootView, View background, View backgroundView, View
            centerSubscriptionButtonsPlaceholder, ImageView restoreView, TextView lifetimeHeader, TextView
            lifetimePrice, TextView lifetimeTitle, TextView monthlyMonthNumber, TextView
            monthlyMonthSubscriptionPrice, TextView monthlyTitle, TextView monthlyHeader, TextView
            monthlyPrice, MaterialButton purchaseButton, TextView privacyView, LottieAnimationView
            progressAnimation, View progressBackground, TextView termsView, ConstraintLayout rootLayout,
            StatusView statusView, ConstraintLayout lifetimePlanLayout, TextView continueView,
            ConstraintLayout monthlyPlanLayout, ConstraintLayout yearlyPlanLayout, TextView backView,
            TextView yearlyMonthNumber, TextView yearlyMonthSubscriptionPrice, TextView yearlyTitle,
            TextView yearlySale, TextView yearlyHeader, TextView yearlyPrice) {
        this.rootView = rootView;
        this.background = background;
        this.backgroundView = backgroundView;
        this.centerSubscriptionButtonsPlaceholder = centerSubscriptionButtonsPlaceholder;
        this.restoreView = restoreView;
        this.lifetimeHeader = lifetimeHeader;
        this.lifetimePrice = lifetimePrice;
        this.lifetimeTitle = lifetimeTitle;
        this.monthlyMonthNumber = monthlyMonthNumber;
        this.monthlyMonthSubscriptionPrice = monthlyMonthSubscriptionPrice;
        this.monthlyTitle = monthlyTitle;
        this.monthlyHeader = monthlyHeader;
        this.monthlyPrice = monthlyPrice;
        this.purchaseButton = purchaseButton;
        this.privacyView = privacyView;
        this.progressAnimation = progressAnimation;
        this.progressBackground = progressBackground;
        this.termsView = termsView;
        this.rootLayout = rootLayout;
        this.statusView = statusView;
        this.lifetimePlanLayout = lifetimePlanLayout;
        this.continueView = continueView;
        this.monthlyPlanLayout = monthlyPlanLayout;
        this.yearlyPlanLayout = yearlyPlanLayout;
        this.backView = backView;
        this.yearlyMonthNumber = yearlyMonthNumber;
        this.yearlyMonthSubscriptionPrice = yearlyMonthSubscriptionPrice;
        this.yearlyTitle = yearlyTitle;
        this.yearlySale = yearlySale;
        this.yearlyHeader = yearlyHeader;
        this.yearlyPrice = yearlyPrice;
    }

    @Override
    public View getRoot() {
        // Returns the field directly, so repeated calls give the same instance for the binding's
        // whole life.
        return rootView;
    }
}
