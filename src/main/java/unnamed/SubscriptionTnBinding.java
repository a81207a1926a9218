/*
 * Groups the found views of the default subscription screen into typed final fields, so the
 * fragment reaches each plan button, price label, action button and the progress animation without
 * repeated lookups. The constructor stores its 34 arguments in field order and checks none of
 * them, and getRoot returns root. Unlike SubscriptionBinding, it holds the progress animation and
 * its background directly instead of a ViewStub, so no inflate step has to come before using them.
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
 * View binding of fragment_subscription_tn_default (SubscriptionTnFragment): the yearly, monthly and
 * lifetime plan buttons with their headers, titles and prices, the next/restore/legal buttons, the
 * status view and the progress animation over its background. The root (rootSubscriptions) fills two
 * slots, root and rootSubscriptions.
 */
public final class SubscriptionTnBinding implements ViewBinding {
    /**
     * root and rootSubscriptions hold the same ConstraintLayout, so a change made through one
     * field is seen through the other.
     */
    public final ConstraintLayout root;
    public final View background;
    public final View backgroundButtons;
    public final View centerSubscriptionButtonsPlaceholder;
    public final ImageView closeBtn;
    public final TextView lifetimeSubscriptionHeader;
    public final TextView lifetimeSubscriptionPrice;
    public final TextView lifetimeSubscriptionPricePeriod;
    public final TextView lifetimeTitle;
    /**
     * monthTop is typed only as View, so only generic View calls reach it through this field.
     */
    public final View monthTop;
    public final TextView monthlyMonthNumber;
    public final TextView monthlyMonthSubscriptionPrice;
    public final TextView monthlyMonthTitle;
    public final TextView monthlySubscriptionPrice;
    public final TextView monthlySubscriptionPricePeriod;
    /**
     * nextButton is the only MaterialButton; restore, management and the legal links are plain
     * TextViews.
     */
    public final MaterialButton nextButton;
    public final TextView privacyPolicyButton;
    /**
     * Already part of the tree, so it can be started or stopped right after binding without
     * inflating anything first.
     */
    public final LottieAnimationView progressAnimation;
    public final View progressBackground;
    public final TextView restoreButton;
    public final ConstraintLayout rootSubscriptions;
    public final StatusView status;
    /**
     * As in SubscriptionBinding, the three plan buttons are ConstraintLayout containers, so click
     * listeners for a plan go on these fields.
     */
    public final ConstraintLayout subscriptionLifetimeButton;
    public final TextView subscriptionManagementButton;
    public final ConstraintLayout subscriptionMonthlyButton;
    public final ConstraintLayout subscriptionYearlyButton;
    public final TextView termsOfUseButton;
    public final TextView yearlyMonthNumber;
    public final TextView yearlyMonthSubscriptionPrice;
    public final TextView yearlyMonthTitle;
    /**
     * Only the yearly plan has a sale label; the monthly and lifetime plans carry none here.
     */
    public final TextView yearlySale;
    public final TextView yearlySubscriptionHeader;
    public final TextView yearlySubscriptionPrice;
    public final TextView yearlySubscriptionPricePeriod;

    /**
     * Parameters follow field order exactly. With 34 views, mostly TextViews, swapping two still
     * compiles, so callers must match arguments by position.
     */
    public SubscriptionTnBinding(ConstraintLayout root, View background, View backgroundButtons, View
            centerSubscriptionButtonsPlaceholder, ImageView closeBtn, TextView lifetimeSubscriptionHeader,
            TextView lifetimeSubscriptionPrice, TextView lifetimeSubscriptionPricePeriod, TextView
            lifetimeTitle, View monthTop, TextView monthlyMonthNumber, TextView
            monthlyMonthSubscriptionPrice, TextView monthlyMonthTitle, TextView monthlySubscriptionPrice,
            TextView monthlySubscriptionPricePeriod, MaterialButton nextButton, TextView
            privacyPolicyButton, LottieAnimationView progressAnimation, View progressBackground, TextView
            restoreButton, ConstraintLayout rootSubscriptions, StatusView status, ConstraintLayout
            subscriptionLifetimeButton, TextView subscriptionManagementButton, ConstraintLayout
            subscriptionMonthlyButton, ConstraintLayout subscriptionYearlyButton, TextView termsOfUseButton,
            TextView yearlyMonthNumber, TextView yearlyMonthSubscriptionPrice, TextView yearlyMonthTitle,
            TextView yearlySale, TextView yearlySubscriptionHeader, TextView yearlySubscriptionPrice,
            TextView yearlySubscriptionPricePeriod) {
        // Nothing is validated. A null view is stored as is and fails only when code later uses
        // that field.
        this.root = root;
        this.background = background;
        this.backgroundButtons = backgroundButtons;
        this.centerSubscriptionButtonsPlaceholder = centerSubscriptionButtonsPlaceholder;
        this.closeBtn = closeBtn;
        this.lifetimeSubscriptionHeader = lifetimeSubscriptionHeader;
        this.lifetimeSubscriptionPrice = lifetimeSubscriptionPrice;
        this.lifetimeSubscriptionPricePeriod = lifetimeSubscriptionPricePeriod;
        this.lifetimeTitle = lifetimeTitle;
        this.monthTop = monthTop;
        this.monthlyMonthNumber = monthlyMonthNumber;
        this.monthlyMonthSubscriptionPrice = monthlyMonthSubscriptionPrice;
        this.monthlyMonthTitle = monthlyMonthTitle;
        this.monthlySubscriptionPrice = monthlySubscriptionPrice;
        this.monthlySubscriptionPricePeriod = monthlySubscriptionPricePeriod;
        this.nextButton = nextButton;
        this.privacyPolicyButton = privacyPolicyButton;
        this.progressAnimation = progressAnimation;
        this.progressBackground = progressBackground;
        this.restoreButton = restoreButton;
        this.rootSubscriptions = rootSubscriptions;
        this.status = status;
        this.subscriptionLifetimeButton = subscriptionLifetimeButton;
        this.subscriptionManagementButton = subscriptionManagementButton;
        this.subscriptionMonthlyButton = subscriptionMonthlyButton;
        this.subscriptionYearlyButton = subscriptionYearlyButton;
        this.termsOfUseButton = termsOfUseButton;
        this.yearlyMonthNumber = yearlyMonthNumber;
        this.yearlyMonthSubscriptionPrice = yearlyMonthSubscriptionPrice;
        this.yearlyMonthTitle = yearlyMonthTitle;
        this.yearlySale = yearlySale;
        this.yearlySubscriptionHeader = yearlySubscriptionHeader;
        this.yearlySubscriptionPrice = yearlySubscriptionPrice;
        this.yearlySubscriptionPricePeriod = yearlySubscriptionPricePeriod;
    }

    @Override
    public View getRoot() {
        // Returns the root as a plain View, which is all ViewBinding needs; code that needs
        // ConstraintLayout methods reads root or rootSubscriptions directly.
        return root;
    }
}
