/*
 * Holds the views of the yearly, monthly and lifetime paywall as public final fields, set once in
 * the constructor. Each plan has its own fields for its container, title, price and check image.
 * The class finds nothing itself: the caller passes every view in parameter order, and getRoot
 * returns root unchanged.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.norrebex.gradient.photo.ui.core.view.StatusView;
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;

/**
 * View binding of the yearly/monthly/lifetime paywall (layout dialog_yearly_subscription).
 * SubscriptionView looks the views up itself and builds this holder from them; buttonsContainer,
 * descBarrier, description and nextButtonContainer are required there but not kept.
 */
public final class SubscriptionViewBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AnimatedPreviewView animatedThumbnail;
    public final View bottomView;
    public final View centerSubscriptionButtonsPlaceholder;
    public final ImageView closeBtn;
    /**
     * There is one check ImageView per plan (lifetimeCheck, monthlyCheck, yearlyCheck). Showing
     * the selected one and hiding the others is left to the code using the binding.
     */
    public final ImageView lifetimeCheck;
    public final TextView lifetimeSubscriptionPrice;
    public final TextView lifetimeSubscriptionTitle;
    public final View margin;
    public final ImageView monthlyCheck;
    public final TextView monthlySubscriptionPrice;
    public final TextView monthlySubscriptionTitle;
    public final MaterialButton nextButton;
    public final LottieAnimationView progressAnimation;
    public final View progressBackground;
    public final View shadow;
    public final View shadowBottom;
    /**
     * ShimmerFrameLayout from the Facebook shimmer library. Its effect runs only after
     * startShimmer or auto-start, and this binding neither starts nor stops it.
     */
    public final ShimmerFrameLayout shimmer;
    public final StatusView status;
    /**
     * The three plan containers are ConstraintLayouts, so their children can be reached through
     * them as well as through the separate title, price and check fields.
     */
    public final ConstraintLayout subscriptionLifetimeButton;
    public final ConstraintLayout subscriptionMonthlyButton;
    public final ConstraintLayout subscriptionYearlyButton;
    public final ImageView subscriptionsBackgroundImage;
    public final TextView title;
    public final TextView yearly3DaysTrial;
    public final ImageView yearlyCheck;
    public final TextView yearlyDiscount;
    public final TextView yearlySubscriptionPrice;
    public final TextView yearlySubscriptionTitle;

    /**
     * One long positional parameter list in which many neighbours share TextView, ImageView or
     * View types. Swapping two still compiles but binds the wrong views, so callers must follow
     * this exact order. Each argument is stored as given.
     */
    public SubscriptionViewBinding(ConstraintLayout root, AnimatedPreviewView animatedThumbnail, View bottomView, View centerSubscriptionButtonsPlaceholder, ImageView closeBtn, ImageView lifetimeCheck, TextView lifetimeSubscriptionPrice, TextView lifetimeSubscriptionTitle, View margin, ImageView monthlyCheck, TextView monthlySubscriptionPrice, TextView monthlySubscriptionTitle, MaterialButton nextButton, LottieAnimationView progressAnimation, View progressBackground, View shadow, View shadowBottom, ShimmerFrameLayout shimmer, StatusView status, ConstraintLayout subscriptionLifetimeButton, ConstraintLayout subscriptionMonthlyButton, ConstraintLayout subscriptionYearlyButton, ImageView subscriptionsBackgroundImage, TextView title, TextView yearly3DaysTrial, ImageView yearlyCheck, TextView yearlyDiscount, TextView yearlySubscriptionPrice, TextView yearlySubscriptionTitle) {
        this.root = root;
        this.animatedThumbnail = animatedThumbnail;
        this.bottomView = bottomView;
        this.centerSubscriptionButtonsPlaceholder = centerSubscriptionButtonsPlaceholder;
        this.closeBtn = closeBtn;
        this.lifetimeCheck = lifetimeCheck;
        this.lifetimeSubscriptionPrice = lifetimeSubscriptionPrice;
        this.lifetimeSubscriptionTitle = lifetimeSubscriptionTitle;
        this.margin = margin;
        this.monthlyCheck = monthlyCheck;
        this.monthlySubscriptionPrice = monthlySubscriptionPrice;
        this.monthlySubscriptionTitle = monthlySubscriptionTitle;
        this.nextButton = nextButton;
        this.progressAnimation = progressAnimation;
        this.progressBackground = progressBackground;
        this.shadow = shadow;
        this.shadowBottom = shadowBottom;
        this.shimmer = shimmer;
        this.status = status;
        this.subscriptionLifetimeButton = subscriptionLifetimeButton;
        this.subscriptionMonthlyButton = subscriptionMonthlyButton;
        this.subscriptionYearlyButton = subscriptionYearlyButton;
        this.subscriptionsBackgroundImage = subscriptionsBackgroundImage;
        this.title = title;
        this.yearly3DaysTrial = yearly3DaysTrial;
        this.yearlyCheck = yearlyCheck;
        this.yearlyDiscount = yearlyDiscount;
        this.yearlySubscriptionPrice = yearlySubscriptionPrice;
        this.yearlySubscriptionTitle = yearlySubscriptionTitle;
    }

    @Override
    public View getRoot() {
        // Reads root directly; this binding keeps no second alias of its root.
        return this.root;
    }
}
