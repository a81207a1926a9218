/*
 * Holds the views of the video-preview subscription screen as public final fields, each set once
 * by the constructor from arguments the inflating code supplies. Nothing here inflates, finds or
 * checks views; the only behaviour is getRoot, which returns rootView. Progress is kept as a
 * ViewStub rather than a ready view. The three plan entries are typed as plain View, so callers
 * reach their texts through the separate header, title and price fields.
 */
package unnamed;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.norrebex.gradient.photo.ui.core.view.StatusView;
import com.norrebex.gradient.photo.ui.core.view.ZoomVideoView;

/**
 * View binding of fragment_subscription_tn_videos: the plan buttons with their headers, titles and
 * prices, the preview image and video, the purchase/restore/legal buttons, the status view and the
 * progress stub. The root (rootSubscriptions) fills two slots, rootView and contentView.
 */
public final class SubscriptionTnVideosBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View background;
    public final View background2;
    public final View backgroundButtons;
    /**
     * A ConstraintLayout Flow helper. It arranges the views it references by id, but those views
     * stay direct children of the ConstraintLayout rather than children of the Flow.
     */
    public final Flow buttons;
    public final ImageView closeButton;
    /** The close button's container; MultiPurposeHandler kind 2 puts the top inset on it. */
    public final FrameLayout closeContainer;
    public final TextView lifetimeSubscriptionHeader;
    public final TextView lifetimeSubscriptionPrice;
    public final TextView lifetimeSubscriptionPricePeriod;
    public final TextView lifetimeTitle;
    public final ImageView logo;
    public final TextView monthlyMonthNumber;
    public final TextView monthlyMonthSubscriptionPrice;
    public final TextView monthlyMonthTitle;
    public final TextView monthlySubscriptionPrice;
    public final TextView monthlySubscriptionPricePeriod;
    public final MaterialButton purchaseButton;
    public final View nextButtonContainer;
    public final ImageView preview;
    public final TextView privacyView;
    /**
     * A ViewStub inflates its layout only when inflate() is called or it is made visible, and then
     * removes itself from the hierarchy. This field keeps pointing at the stub, so code must use
     * the view inflate() returns. A second inflate() fails because the stub no longer has a
     * parent.
     */
    public final ViewStub progressStub;
    public final TextView restoreView;
    /**
     * Stored next to rootView but never consulted by getRoot; only rootView is reported as the
     * root.
     */
    public final ConstraintLayout contentView;
    public final StatusView statusView;
    /**
     * Typed as View, not ConstraintLayout, so callers can set click listeners and selection state
     * on it. Its texts have to be changed through the separate header, title and price fields.
     */
    public final View lifetimePlanButton;
    public final TextView managementButton;
    public final View monthlyPlanButton;
    public final View yearlyPlanButton;
    public final TextView termsView;
    /**
     * Held by reference only; starting, stopping and releasing playback is left to the code
     * holding this binding.
     */
    public final ZoomVideoView video;
    public final TextView yearlyMonthNumber;
    public final TextView yearlyMonthSubscriptionPrice;
    public final TextView yearlyMonthTitle;
    public final TextView yearlySale;
    public final TextView yearlySubscriptionHeader;
    public final TextView yearlySubscriptionPrice;
    public final TextView yearlySubscriptionPricePeriod;

    /**
     * Positional constructor with long runs of same-typed TextView parameters. Reordering
     * arguments still compiles but silently binds the wrong views. Each argument is stored as
     * given, null included.
     */
    public SubscriptionTnVideosBinding(ConstraintLayout rootView, View background, View background2, View
            backgroundButtons, Flow buttons, ImageView closeButton, FrameLayout closeContainer, TextView lifetimeSubscriptionHeader,
            TextView lifetimeSubscriptionPrice, TextView lifetimeSubscriptionPricePeriod, TextView
            lifetimeTitle, ImageView logo, TextView monthlyMonthNumber, TextView
            monthlyMonthSubscriptionPrice, TextView monthlyMonthTitle, TextView monthlySubscriptionPrice,
            TextView monthlySubscriptionPricePeriod, MaterialButton purchaseButton, View
            nextButtonContainer, ImageView preview, TextView privacyView, ViewStub progressStub, TextView
            restoreView, ConstraintLayout contentView, StatusView statusView, View lifetimePlanButton,
            TextView managementButton, View monthlyPlanButton, View yearlyPlanButton, TextView termsView,
            ZoomVideoView video, TextView yearlyMonthNumber, TextView yearlyMonthSubscriptionPrice, TextView
            yearlyMonthTitle, TextView yearlySale, TextView yearlySubscriptionHeader, TextView
            yearlySubscriptionPrice, TextView yearlySubscriptionPricePeriod) {
        this.rootView = rootView;
        this.background = background;
        this.background2 = background2;
        this.backgroundButtons = backgroundButtons;
        this.buttons = buttons;
        this.closeButton = closeButton;
        this.closeContainer = closeContainer;
        this.lifetimeSubscriptionHeader = lifetimeSubscriptionHeader;
        this.lifetimeSubscriptionPrice = lifetimeSubscriptionPrice;
        this.lifetimeSubscriptionPricePeriod = lifetimeSubscriptionPricePeriod;
        this.lifetimeTitle = lifetimeTitle;
        this.logo = logo;
        this.monthlyMonthNumber = monthlyMonthNumber;
        this.monthlyMonthSubscriptionPrice = monthlyMonthSubscriptionPrice;
        this.monthlyMonthTitle = monthlyMonthTitle;
        this.monthlySubscriptionPrice = monthlySubscriptionPrice;
        this.monthlySubscriptionPricePeriod = monthlySubscriptionPricePeriod;
        this.purchaseButton = purchaseButton;
        this.nextButtonContainer = nextButtonContainer;
        this.preview = preview;
        this.privacyView = privacyView;
        this.progressStub = progressStub;
        this.restoreView = restoreView;
        this.contentView = contentView;
        this.statusView = statusView;
        this.lifetimePlanButton = lifetimePlanButton;
        this.managementButton = managementButton;
        this.monthlyPlanButton = monthlyPlanButton;
        this.yearlyPlanButton = yearlyPlanButton;
        this.termsView = termsView;
        this.video = video;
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
        // Always the same rootView instance for the lifetime of this binding.
        return rootView;
    }
}
