/*
 * Holds the views of the weekly-plan video subscription screen as public final fields, each
 * assigned once by the constructor and never reassigned. The class does no lookup, inflation or
 * checks. The code that inflates the layout finds each view, passes it in parameter order and
 * later reads the fields back. getRoot returns rootView, which a ViewBinding consumer treats as
 * the top of the layout, so the second root reference is never reported.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.norrebex.gradient.photo.ui.core.view.CircleDotsIndicator;
import com.norrebex.gradient.photo.ui.core.view.StatusView;

/**
 * View binding of fragment_subscription_tn_videos_weekly (SubscriptionTnVideosFragment2): the weekly,
 * monthly, yearly and lifetime plan buttons with their titles and prices, the video list with its page
 * indicator, the progress animation, the purchase/restore/legal buttons and the status view. The root
 * (rootSubscriptions) fills two slots, rootView and root.
 */
public final class SubscriptionTnVideosWeeklyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View background;
    public final View background2;
    public final View buttonsBackground;
    /**
     * A ConstraintLayout Flow helper. It arranges the views it references by id, which remain
     * direct children of the ConstraintLayout rather than children of the Flow.
     */
    public final Flow buttonsFlow;
    public final View buttonsPlaceholder;
    public final FrameLayout closeContainer;
    public final TextView lifetimeHeader;
    public final ImageView logo;
    public final View monthTop;
    public final TextView monthlyMonthNumber;
    public final TextView monthlyMonthPrice;
    public final TextView monthlyMonthTitle;
    public final TextView monthlyPrice;
    public final TextView monthlyPricePeriod;
    public final MaterialButton nextButton;
    public final CircleDotsIndicator pageIndicator;
    public final TextView privacyPolicyButton;
    /**
     * Already part of the hierarchy when passed in, unlike a ViewStub. Playing, stopping and
     * hiding it, together with progressBackground, is left to whoever holds the binding.
     */
    public final LottieAnimationView progressAnimation;
    public final View progressBackground;
    /**
     * No adapter is attached here; until the holder of this binding sets one, the list shows no
     * items.
     */
    public final RecyclerView recyclerVideos;
    public final TextView restoreButton;
    /**
     * Kept beside rootView but never read by this class; getRoot reports rootView only.
     */
    public final ConstraintLayout root;
    public final StatusView statusView;
    /**
     * The four plan buttons are ConstraintLayouts, so their child texts can also be reached
     * through them, though the binding keeps each text in its own field.
     */
    public final ConstraintLayout lifetimeButton;
    public final TextView managementButton;
    public final ConstraintLayout monthlyButton;
    public final ConstraintLayout yearlyButton;
    public final TextView termsButton;
    public final View weekTop;
    public final TextView weeklyNumber;
    public final TextView weeklyMainPrice;
    public final TextView weeklyPrice;
    public final TextView weeklyPricePeriod;
    public final TextView weeklyTitle;
    public final TextView yearlyMonthNumber;
    public final TextView yearlyMonthPrice;
    public final TextView yearlyMonthTitle;
    public final TextView yearlySale;
    public final TextView yearlyHeader;
    public final TextView yearlyPrice;
    public final TextView yearlyPricePeriod;

    /**
     * Parameters are positional, and long runs share the TextView type, so two swapped arguments
     * still compile but bind the wrong views. Keep callers in step with this order. Each argument
     * is stored as given, including null.
     */
    public SubscriptionTnVideosWeeklyBinding(ConstraintLayout rootView, View background, View background2,
            View buttonsBackground, Flow buttonsFlow, View buttonsPlaceholder, FrameLayout closeContainer,
            TextView lifetimeHeader, ImageView logo, View monthTop, TextView monthlyMonthNumber, TextView
            monthlyMonthPrice, TextView monthlyMonthTitle, TextView monthlyPrice, TextView
            monthlyPricePeriod, MaterialButton nextButton, CircleDotsIndicator pageIndicator, TextView
            privacyPolicyButton, LottieAnimationView progressAnimation, View progressBackground,
            RecyclerView recyclerVideos, TextView restoreButton, ConstraintLayout root, StatusView
            statusView, ConstraintLayout lifetimeButton, TextView managementButton, ConstraintLayout
            monthlyButton, ConstraintLayout yearlyButton, TextView termsButton, View weekTop, TextView
            weeklyNumber, TextView weeklyMainPrice, TextView weeklyPrice, TextView weeklyPricePeriod,
            TextView weeklyTitle, TextView yearlyMonthNumber, TextView yearlyMonthPrice, TextView
            yearlyMonthTitle, TextView yearlySale, TextView yearlyHeader, TextView yearlyPrice, TextView
            yearlyPricePeriod) {
        this.rootView = rootView;
        this.background = background;
        this.background2 = background2;
        this.buttonsBackground = buttonsBackground;
        this.buttonsFlow = buttonsFlow;
        this.buttonsPlaceholder = buttonsPlaceholder;
        this.closeContainer = closeContainer;
        this.lifetimeHeader = lifetimeHeader;
        this.logo = logo;
        this.monthTop = monthTop;
        this.monthlyMonthNumber = monthlyMonthNumber;
        this.monthlyMonthPrice = monthlyMonthPrice;
        this.monthlyMonthTitle = monthlyMonthTitle;
        this.monthlyPrice = monthlyPrice;
        this.monthlyPricePeriod = monthlyPricePeriod;
        this.nextButton = nextButton;
        this.pageIndicator = pageIndicator;
        this.privacyPolicyButton = privacyPolicyButton;
        this.progressAnimation = progressAnimation;
        this.progressBackground = progressBackground;
        this.recyclerVideos = recyclerVideos;
        this.restoreButton = restoreButton;
        this.root = root;
        this.statusView = statusView;
        this.lifetimeButton = lifetimeButton;
        this.managementButton = managementButton;
        this.monthlyButton = monthlyButton;
        this.yearlyButton = yearlyButton;
        this.termsButton = termsButton;
        this.weekTop = weekTop;
        this.weeklyNumber = weeklyNumber;
        this.weeklyMainPrice = weeklyMainPrice;
        this.weeklyPrice = weeklyPrice;
        this.weeklyPricePeriod = weeklyPricePeriod;
        this.weeklyTitle = weeklyTitle;
        this.yearlyMonthNumber = yearlyMonthNumber;
        this.yearlyMonthPrice = yearlyMonthPrice;
        this.yearlyMonthTitle = yearlyMonthTitle;
        this.yearlySale = yearlySale;
        this.yearlyHeader = yearlyHeader;
        this.yearlyPrice = yearlyPrice;
        this.yearlyPricePeriod = yearlyPricePeriod;
    }

    @Override
    public View getRoot() {
        // Returns the stored field, so every call yields the same instance.
        return rootView;
    }
}
