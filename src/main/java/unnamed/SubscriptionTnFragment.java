/*
 * Drives a subscription screen that offers yearly, monthly and lifetime plans as three tappable
 * areas, and fills in the hooks of BaseSubscriptionFragment. onViewCreated first looks up every
 * required view of the layout, packs them into the binding field and only then hands control to
 * the base class. Every method that touches a view goes through that binding, so none of them may
 * run before it is set. setupViews attaches one listener per plan area, updateButtonsState
 * repaints the three plans from the inherited useDefaultSource and sourceOverride values compared
 * against the three tag fields, and product lists are passed to a PriceLabelUpdater launched as a
 * coroutine. The getters near the end hand the base class the layout id, product config and the
 * views it works with.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.core.content.ContextCompat;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.revenuecat.purchases.models.StoreProduct;
import com.norrebex.gradient.photo.ui.core.view.StatusView;

import java.util.Currency;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class SubscriptionTnFragment extends BaseSubscriptionFragment implements CoroutineScope {
    /**
     * Stays null until onViewCreated has found every required view. Any method that dereferences
     * it before then throws NullPointerException on the first field access. If a lookup fails, the
     * field keeps whatever value it held before that call.
     */
    public SubscriptionTnBinding binding;
    /**
     * Compared by updateButtonsState against the inherited sourceOverride. Nothing in this class
     * assigns them, so they hold null until set from outside. Intrinsics.areEqual treats two nulls
     * as equal, so a null tag matches a null sourceOverride.
     */
    public String planMonthlyTag, planYearlyTag, planLifetimeTag;
    /**
     * Layout resource returned by getLayoutId. It is final, so every instance of this fragment
     * reports the same layout.
     */
    public final int layoutId = LayoutResources3.fragment_subscription_tn_default;
    /**
     * Fixed at 1f and returned as is by getDimAlpha, so this screen always reports 1.0.
     */
    public final float dimAlpha2 = 1f;
    /**
     * Read from BitmapUtils.urlConfig once, when the instance is built. Reassigning that static
     * field later does not change the reference held here, and getProductsConfig hands out this
     * captured reference.
     */
    public final ProductConfig presenter = BitmapUtils.urlConfig;

    /**
     * Builds the currency prefix for a product price from the ISO 4217 code of its price, using
     * the symbol Currency gives in the default locale. When that locale has no dedicated symbol,
     * getSymbol returns the code itself. A three-character result such as "CHF" then becomes "CHF
     * " so it stands apart from the digits. It is static and reads no fragment state, and
     * Currency.getInstance throws IllegalArgumentException for a code it does not know.
     */
    public static String formatCurrencySymbol(StoreProduct product) {
        String symbol = Currency.getInstance(product.getPrice().getCurrencyCode()).getSymbol();
        String result = symbol;
        // Only a symbol of exactly three characters gets padded. A one-character "$" or
        // two-character "kr" is returned bare, and so is anything of four or more characters.
        if (symbol.length() == 3) {
            result = symbol.concat(" ");
        }

        return result;
    }

    /**
     * Each plan area gets its own PlanClickListener built from this fragment and an integer: 0 for
     * yearly, 1 for monthly, 2 for lifetime. That integer is the only difference between the three
     * listeners, so swapping the values changes which plan a tap is routed to. It reads binding,
     * so it must run after onViewCreated has assigned it.
     */
    @Override
    public final void setupViews() {
        binding.
                subscriptionYearlyButton.
                setOnClickListener(new PlanClickListener(this, 0));

        binding.
                subscriptionMonthlyButton.
                setOnClickListener(new PlanClickListener(this, 1));

        binding.
                subscriptionLifetimeButton.
                setOnClickListener(new PlanClickListener(this, 2));
    }

    /**
     * Delegates straight to super with no extra work of its own.
     */
    @Override
    public final void bindSubscriptionSource(ProductInfo2 source) {
        super.bindSubscriptionSource(source);
    }

    /**
     * Does not call super, so the base implementation is replaced outright. The only effect is
     * clearing the inherited trackScreen flag whenever a source is bound; the source argument is
     * ignored.
     */
    @Override
    public final void onSourceBound(ProductInfo2 source) {
        trackScreen = false;
    }

    @Override
    public final void showProducts(List products) {
        // Launches a PriceLabelUpdater with the product list, this fragment, null and 0, then
        // returns at once. The scope comes from the fragment's own Lifecycle rather than the view
        // lifecycle owner, so anything the updater does with binding has to cope with the view
        // being destroyed or recreated while it runs. The raw List type means element types are
        // not checked here.
        LifecycleScopes.get(getLifecycle()).launch(new PriceLabelUpdater(products, this, null, 0));
    }

    @Override
    public final void showRestoredProducts(List products) {
        // Identical to showProducts except for the last argument, 1 instead of 0. That value is
        // the only thing that tells the shared updater class it is handling the restored list.
        LifecycleScopes.get(getLifecycle()).launch(new PriceLabelUpdater(products, this, null, 1));
    }

    // Highlights the button and texts of the selected plan.
    public final void updateButtonsState() {

        // Yearly is the fallback: its branch is taken whenever useDefaultSource is true,
        // regardless of sourceOverride. It is also tested first, so if two tags held the same
        // value, yearly would win. If useDefaultSource is false and sourceOverride matches none of
        // the tags, no branch runs and every view keeps its previous colors and backgrounds.
        if (useDefaultSource || Intrinsics.areEqual(sourceOverride, planYearlyTag)) {
            // Every branch repaints all three plan areas. The chosen one gets
            // bg_subscription_tn_active and the other two are cleared with null, so exactly one
            // area looks active afterwards. requireContext throws IllegalStateException if the
            // fragment is detached, and getDrawable builds a fresh drawable on each call.
            binding.
                    subscriptionYearlyButton.
                    setBackground(requireContext().getDrawable(
                            DrawableRes
                                    .bg_subscription_tn_active
                    ));

            binding
                    .subscriptionMonthlyButton
                    .setBackground(null);

            binding.
                    subscriptionLifetimeButton.
                    setBackground(null);

            // In this branch, text belonging to monthly and lifetime is set to white_transparent
            // and the yearly texts to white. ContextCompat.getColor resolves the resource against
            // the activity's theme, and requireActivity throws IllegalStateException if there is
            // no activity.
            binding.lifetimeTitle.
                    setTextColor(
                            ContextCompat.getColor(requireActivity(),
                                    ColorResourceIds3.white_transparent)
                    );

            binding.monthlyMonthTitle.
                    setTextColor(
                            ContextCompat.getColor(requireActivity(),
                                    ColorResourceIds3.white_transparent)
                    );

            binding.
                    monthlyMonthNumber.
                    setTextColor(
                            ContextCompat.getColor(
                                    requireActivity(),
                                    ColorResourceIds3.white_transparent
                            )
                    );

            binding.
                    yearlyMonthTitle.
                    setTextColor(
                            ContextCompat.getColor(
                                    requireActivity(),
                                    ColorResourceIds3.white
                            )
                    );

            binding.
                    yearlyMonthNumber.
                    setTextColor(
                                    ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white
                                    )
                    );

            // Only titles, month numbers, prices, periods and headers are recolored.
            // monthlyMonthSubscriptionPrice, yearlyMonthSubscriptionPrice and yearlySale are in
            // the binding but keep whatever color they already had in every branch.
            binding.
                    monthlySubscriptionPrice.
                    setTextColor(
                                    ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white_transparent
                                    )
                    );

            binding.
                    yearlySubscriptionPrice.
                    setTextColor(
                                    ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white
                                    )
                    );

            binding.
                    lifetimeSubscriptionPrice.
                    setTextColor(
                                    ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white_transparent
                                    )
                    );

            binding.
                    monthlySubscriptionPricePeriod.
                    setTextColor(
                                    ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white_transparent
                                    )
                    );

            binding.
                    yearlySubscriptionPricePeriod.
                    setTextColor(
                                    ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white
                                    )
                    );

            binding.
                    lifetimeSubscriptionPricePeriod.
                    setTextColor(
                                    ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white_transparent
                                    )
                    );

            binding.
                    lifetimeSubscriptionHeader.
                    setTextColor(
                                    ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white_transparent
                                    )
                    );

            binding.
                    yearlySubscriptionHeader.
                    setTextColor(
                                    ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white
                                    )
                    );

            // Only yearly and lifetime have a header view. The chosen plan's header gets
            // bg_subscription_tn_header and the other header is cleared; monthly has no header to
            // style.
            binding.
                    lifetimeSubscriptionHeader.
                    setBackground(null);

            binding.
                    yearlySubscriptionHeader.
                    setBackground(requireContext().
                            getDrawable(
                                    DrawableRes.bg_subscription_tn_header
                            )
                    );
        } else if (Intrinsics.areEqual(sourceOverride, planMonthlyTag)) {

            // Monthly selected: its title, month number, price and period turn white, while every
            // yearly and lifetime text goes to white_transparent.
            binding.
                    subscriptionYearlyButton.
                    setBackground(null);

            binding.
                    subscriptionMonthlyButton.
                    setBackground(requireContext().
                            getDrawable(
                                    DrawableRes.
                                            bg_subscription_tn_active
                            )
                    );

            binding.
                    subscriptionLifetimeButton.
                    setBackground(null);

            binding.lifetimeTitle.
                    setTextColor(
                                    ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white_transparent
                                    )
                    );

            binding.monthlyMonthTitle.
                    setTextColor(
                                    ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white
                                    )
                    );

            binding.
                    monthlyMonthNumber.
                    setTextColor(
                                    ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white
                                    )
                    );

            binding.
                    yearlyMonthTitle.
                    setTextColor(
                                    ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white_transparent
                                    )
                    );

            binding.
                    yearlyMonthNumber.
                    setTextColor(
                                    ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white_transparent
                                    )
                    );

            binding.
                    monthlySubscriptionPrice.
                    setTextColor(
                                ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white
                                    )
                    );

            binding.
                    yearlySubscriptionPrice.
                    setTextColor(
                                ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white_transparent
                                )
                    );

            binding.
                    lifetimeSubscriptionPrice.
                    setTextColor(
                                ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white_transparent
                                )
                    );

            binding.
                    monthlySubscriptionPricePeriod.
                    setTextColor(
                                ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white
                                )
                    );

            binding.
                    yearlySubscriptionPricePeriod.
                    setTextColor(
                                ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white_transparent
                                )
                    );

            binding.
                    lifetimeSubscriptionPricePeriod.
                    setTextColor(
                                ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white_transparent
                                )
                    );

            // Both headers are dimmed here because the active plan, monthly, has none. This
            // replaces the white text the yearly or lifetime branch may have left.
            binding.
                    lifetimeSubscriptionHeader.
                    setTextColor(
                            ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white_transparent
                                )
                    );

            binding.
                    yearlySubscriptionHeader.
                    setTextColor(
                                ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white_transparent
                                )
                    );

            // With monthly active, neither header background is kept; both are cleared so no
            // earlier selection's header highlight survives.
            binding.
                    lifetimeSubscriptionHeader.
                    setBackground(null);

            binding.
                    yearlySubscriptionHeader.
                    setBackground(null);

        } else if (Intrinsics.areEqual(sourceOverride, planLifetimeTag)) {

            // Lifetime selected: the counterpart of the yearly branch with roles swapped. Lifetime
            // texts turn white, everything monthly and yearly goes to white_transparent, and the
            // header highlight moves to the lifetime header.
            binding.
                    subscriptionYearlyButton.
                    setBackground(null);

            binding.
                    subscriptionMonthlyButton.
                    setBackground(null);

            binding.
                    subscriptionLifetimeButton.
                    setBackground(requireContext().
                            getDrawable(
                                    DrawableRes.bg_subscription_tn_active
                            )
                    );

            binding.lifetimeTitle.
                    setTextColor(
                                ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white
                                )
                    );

            binding.monthlyMonthTitle.
                    setTextColor(
                                ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white_transparent
                                )
                    );

            binding.
                    monthlyMonthNumber.
                    setTextColor(
                            ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white_transparent
                                )
                    );

            binding.
                    yearlyMonthTitle.
                    setTextColor(
                                ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white_transparent
                                )
                    );

            binding.
                    yearlyMonthNumber.
                    setTextColor(
                                ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white_transparent
                                )
                    );

            binding.
                    monthlySubscriptionPrice.
                    setTextColor(
                                ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white_transparent
                                )
                    );

            binding.
                    yearlySubscriptionPrice.
                    setTextColor(
                                ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white_transparent
                                )
                    );

            binding.
                    lifetimeSubscriptionPrice.
                    setTextColor(
                                ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white
                                )
                    );

            binding.
                    monthlySubscriptionPricePeriod.
                    setTextColor(
                                ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white_transparent
                                )
                    );

            binding.
                    yearlySubscriptionPricePeriod.
                    setTextColor(
                                ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white_transparent
                                )
                    );

            binding.
                    lifetimeSubscriptionPricePeriod.
                    setTextColor(
                                ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white
                                )
                    );

            binding.
                    lifetimeSubscriptionHeader.
                    setTextColor(
                                ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white
                                )
                    );

            binding.
                    yearlySubscriptionHeader.
                    setTextColor(
                                ContextCompat.getColor(
                                            requireActivity(),
                                            ColorResourceIds3.white_transparent
                                )
                    );

            // Setting the lifetime header drawable and clearing the yearly one together moves the
            // highlight when switching from yearly to lifetime. Dropping either call would leave
            // two highlighted headers or none.
            binding.
                    lifetimeSubscriptionHeader.
                    setBackground(requireContext().
                            getDrawable(
                                    DrawableRes.bg_subscription_tn_header
                            )
                    );

            binding.
                    yearlySubscriptionHeader.
                    setBackground(null);
        }
    }

    @Override
    public final void showLoading() {
        // Runs only while the lifecycle state compares at or above STARTED, which covers STARTED
        // and RESUMED. A call made in CREATED, before onStart or after onStop, is dropped and not
        // replayed later, so the overlay stays as it was.
        if (getLifecycle().getCurrentState().
                compareTo(Lifecycle.State.STARTED) >= 0) {
            // The backdrop and the animation are made visible as a pair, and hideLoading hides the
            // same pair.
            binding.progressBackground.setVisibility(View.VISIBLE);
            binding.progressAnimation.setVisibility(View.VISIBLE);
            LottieAnimationView animation = binding.progressAnimation;
            // A repeat count of -1 is Lottie's infinite repeat, so the animation loops until
            // hideLoading resets the count.
            animation.setRepeatCount(-1);

            animation = binding.progressAnimation;
            // Started only after the repeat count is set, so even the first run already loops.
            animation.playAnimation();
        }
    }

    @Override
    public final void hideLoading() {
        // Uses the same STARTED-or-later guard as showLoading. If loading was shown while started
        // and the hide arrives after onStop, it is ignored and the overlay is still visible when
        // the screen returns.
        if (getLifecycle().getCurrentState().
                compareTo(Lifecycle.State.STARTED) >= 0) {
            binding.progressBackground.setVisibility(View.GONE);
            binding.progressAnimation.setVisibility(View.GONE);
            LottieAnimationView animation = binding.progressAnimation;
            // A repeat count of 0 stops further loops. Both views are already GONE at this point,
            // so any remaining playback is not seen.
            animation.setRepeatCount(0);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Context used when this fragment acts as a CoroutineScope; it is fetched from
        // BitmapUtils.getNetworkClient() on every call. The product updates above do not run on
        // it, since they launch in the lifecycle scope instead.
        return BitmapUtils.getNetworkClient().primaryDispatcher;
    }

    @Override
    public final String getPlacement() {
        // The literal "tn" here is the same one onDestroyView passes in its analytics key;
        // changing one without the other makes the two differ.
        return "tn";
    }

    @Override
    public final float getDimAlpha() {
        // Always returns 1f, since dimAlpha2 is final and set at declaration.
        return this.dimAlpha2;
    }

    @Override
    public final void onDestroyView() {
        // The base teardown runs before the event check below.
        super.onDestroyView();
        // The event is sent only for the onboarding source, and only after LaunchStats.isFirstLaunch
        // passes and the "is_onboarding_shown" flag reads true. A missing flag counts as false.
        // The short-circuit keeps the flag from being read when isFirstLaunch fails.
        if (Intrinsics.areEqual(source, SubscriptionSourceNone.ONBOARDING) &&
                Intrinsics.areEqual(source, SubscriptionSourceNone.ONBOARDING) &&
                LaunchStats.isFirstLaunch(preferences) &&
                PrefsStore.getBoolean(preferences, "is_onboarding_shown", false, 6)) {
            // Can fire on every view destruction that meets the condition, so a fragment whose
            // view is recreated may send it more than once. Its first argument repeats the
            // placement string "tn".
            analytics.trackEvent(new DefaultedKey("tn", null, 2));
        }
    }

    // Binds the layout; a missing view is reported with the id of the first one not found.
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Holds the id of the lookup in progress. Because it is reassigned before each find, it
        // still names the view that was not found when the chain stops and the error is raised.
        int viewId;

        // Views are checked in a fixed order and the chain stops at the first null. For example,
        // if "and" and "auto_renew" exist but "background" does not, viewId stays at background
        // and that resource name is reported.
        viewId = ViewIds7.and;
        // Each result is cast to the type the code expects. A view of another type under that id
        // throws ClassCastException here instead of being reported as missing.
        TextView and = (TextView) ViewFinder.find(viewId, view);

        if (and != null) {
            viewId = ViewIds7.auto_renew;
            TextView auto_renew = (TextView) ViewFinder.find(viewId, view);

            if (auto_renew != null) {
                viewId = ViewIds7.background;
                // Views needed only for layout or clipping are kept as plain View, with no cast.
                View background = ViewFinder.find(viewId, view);

                if (background != null) {
                    viewId = ViewIds7.backgroundButtons;
                    View backgroundButtons = ViewFinder.find(viewId, view);

                    if (backgroundButtons != null) {
                        viewId = ViewIds7.buttons;
                        Flow buttons = (Flow) ViewFinder.find(viewId, view);

                        if (buttons != null) {
                            viewId = ViewIds7.cancel_anytime;
                            TextView cancel_anytime = (TextView) ViewFinder.find(viewId, view);

                            if (cancel_anytime != null) {
                                viewId = ViewIds7.centerGuideline;
                                Guideline centerGuideline = (Guideline) ViewFinder.find(viewId, view);

                                if (centerGuideline != null) {
                                    viewId = ViewIds7.centerHorizontalGuideline;
                                    Guideline centerHorizontalGuideline = (Guideline) ViewFinder.find(viewId, view);

                                    if (centerHorizontalGuideline != null) {
                                        viewId = ViewIds7.centerSubscriptionButtonsPlaceholder;
                                        View centerSubscriptionButtonsPlaceholder = ViewFinder.find(viewId, view);

                                        if (centerSubscriptionButtonsPlaceholder != null) {
                                            viewId = ViewIds7.closeBtn;
                                            ImageView closeBtn = (ImageView) ViewFinder.find(viewId, view);

                                            if (closeBtn != null) {
                                                viewId = ViewIds7.description;
                                                TextView description = (TextView) ViewFinder.find(viewId, view);

                                                if (description != null) {
                                                    viewId = ViewIds7.infinity;
                                                    ImageView infinity = (ImageView) ViewFinder.find(viewId, view);

                                                    if (infinity != null) {
                                                        viewId = ViewIds7.lifetimeSale;
                                                        TextView lifetimeSale = (TextView) ViewFinder.find(viewId, view);

                                                        if (lifetimeSale != null) {
                                                            viewId = ViewIds7.lifetimeSubscriptionHeader;
                                                            TextView lifetimeSubscriptionHeader = (TextView) ViewFinder.find(viewId, view);

                                                            if (lifetimeSubscriptionHeader != null) {
                                                                viewId = ViewIds7.lifetimeSubscriptionPrice;
                                                                TextView lifetimeSubscriptionPrice = (TextView) ViewFinder.find(viewId, view);

                                                                if (lifetimeSubscriptionPrice != null) {
                                                                    viewId = ViewIds7.lifetimeSubscriptionPricePeriod;
                                                                    TextView lifetimeSubscriptionPricePeriod = (TextView) ViewFinder.find(viewId, view);

                                                                    if (lifetimeSubscriptionPricePeriod != null) {
                                                                        viewId = ViewIds7.lifetimeTitle;
                                                                        TextView lifetimeTitle = (TextView) ViewFinder.find(viewId, view);

                                                                        if (lifetimeTitle != null) {
                                                                            viewId = ViewIds7.logo;
                                                                            ImageView logo = (ImageView) ViewFinder.find(viewId, view);

                                                                            if (logo != null) {
                                                                                viewId = ViewIds7.monthSale;
                                                                                TextView monthSale = (TextView) ViewFinder.find(viewId, view);

                                                                                if (monthSale != null) {
                                                                                    viewId = ViewIds7.monthTop;
                                                                                    View monthTop = ViewFinder.find(viewId, view);

                                                                                    if (monthTop != null) {
                                                                                        viewId = ViewIds7.monthlyMonthNumber;
                                                                                        TextView monthlyMonthNumber = (TextView) ViewFinder.find(viewId, view);

                                                                                        if (monthlyMonthNumber != null) {
                                                                                            viewId = ViewIds7.monthlyMonthSubscriptionPrice;
                                                                                            TextView monthlyMonthSubscriptionPrice = (TextView) ViewFinder.find(viewId, view);

                                                                                            if (monthlyMonthSubscriptionPrice != null) {
                                                                                                viewId = ViewIds7.monthlyMonthTitle;
                                                                                                TextView monthlyMonthTitle = (TextView) ViewFinder.find(viewId, view);

                                                                                                if (monthlyMonthTitle != null) {
                                                                                                viewId = ViewIds7.monthlySubscriptionPrice;
                                                                                                TextView monthlySubscriptionPrice = (TextView) ViewFinder.find(viewId, view);

                                                                                                if (monthlySubscriptionPrice != null) {
                                                                                                viewId = ViewIds7.monthlySubscriptionPricePeriod;
                                                                                                TextView monthlySubscriptionPricePeriod = (TextView) ViewFinder.find(viewId, view);

                                                                                                if (monthlySubscriptionPricePeriod != null) {
                                                                                                viewId = ViewIds7.nextButton;
                                                                                                MaterialButton nextButton = (MaterialButton) ViewFinder.find(viewId, view);

                                                                                                if (nextButton != null) {
                                                                                                viewId = ViewIds7.nextButtonContainer;
                                                                                                ConstraintLayout nextButtonContainer = (ConstraintLayout) ViewFinder.find(viewId, view);

                                                                                                if (nextButtonContainer != null) {
                                                                                                viewId = ViewIds7.offersButtons;
                                                                                                ConstraintLayout offersButtons = (ConstraintLayout) ViewFinder.find(viewId, view);

                                                                                                if (offersButtons != null) {
                                                                                                viewId = ViewIds7.privacyPolicyButton;
                                                                                                TextView privacyPolicyButton = (TextView) ViewFinder.find(viewId, view);

                                                                                                if (privacyPolicyButton != null) {
                                                                                                viewId = ViewIds7.progressAnimation;
                                                                                                LottieAnimationView progressAnimation = (LottieAnimationView) ViewFinder.find(viewId, view);

                                                                                                if (progressAnimation != null) {
                                                                                                viewId = ViewIds7.progressBackground;
                                                                                                View progressBackground = ViewFinder.find(viewId, view);

                                                                                                if (progressBackground != null) {
                                                                                                viewId = ViewIds7.restoreButton;
                                                                                                TextView restoreButton = (TextView) ViewFinder.find(viewId, view);

                                                                                                if (restoreButton != null) {
                                                                                                // The view passed to onViewCreated must itself be a
                                                                                                // ConstraintLayout. This cast runs only after every
                                                                                                // earlier lookup has passed, and any other root type
                                                                                                // throws ClassCastException.
                                                                                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                viewId = ViewIds7.status;
                                                                                                StatusView status = (StatusView) ViewFinder.find(viewId, view);

                                                                                                if (status != null) {
                                                                                                viewId = ViewIds7.subscriptionLifetimeButton;
                                                                                                ConstraintLayout subscriptionLifetimeButton = (ConstraintLayout) ViewFinder.find(viewId, view);

                                                                                                if (subscriptionLifetimeButton != null) {
                                                                                                viewId = ViewIds7.subscriptionManagementButton;
                                                                                                TextView subscriptionManagementButton = (TextView) ViewFinder.find(viewId, view);

                                                                                                if (subscriptionManagementButton != null) {
                                                                                                viewId = ViewIds7.subscriptionMonthlyButton;
                                                                                                ConstraintLayout subscriptionMonthlyButton = (ConstraintLayout) ViewFinder.find(viewId, view);

                                                                                                if (subscriptionMonthlyButton != null) {
                                                                                                viewId = ViewIds7.subscriptionYearlyButton;
                                                                                                ConstraintLayout subscriptionYearlyButton = (ConstraintLayout) ViewFinder.find(viewId, view);

                                                                                                if (subscriptionYearlyButton != null) {
                                                                                                viewId = ViewIds7.termsOfUseButton;
                                                                                                TextView termsOfUseButton = (TextView) ViewFinder.find(viewId, view);

                                                                                                if (termsOfUseButton != null) {
                                                                                                viewId = ViewIds7.text_conditions;
                                                                                                TextView text_conditions = (TextView) ViewFinder.find(viewId, view);

                                                                                                if (text_conditions != null) {
                                                                                                viewId = ViewIds7.title;
                                                                                                TextView title = (TextView) ViewFinder.find(viewId, view);

                                                                                                if (title != null) {
                                                                                                viewId = ViewIds7.titleContainer;
                                                                                                ConstraintLayout titleContainer = (ConstraintLayout) ViewFinder.find(viewId, view);

                                                                                                if (titleContainer != null) {
                                                                                                viewId = ViewIds7.title_upgrade;
                                                                                                TextView title_upgrade = (TextView) ViewFinder.find(viewId, view);

                                                                                                if (title_upgrade != null) {
                                                                                                viewId = ViewIds7.topGuideline;
                                                                                                Guideline topGuideline = (Guideline) ViewFinder.find(viewId, view);

                                                                                                if (topGuideline != null) {
                                                                                                viewId = ViewIds7.yearlyMonthNumber;
                                                                                                TextView yearlyMonthNumber = (TextView) ViewFinder.find(viewId, view);

                                                                                                if (yearlyMonthNumber != null) {
                                                                                                viewId = ViewIds7.yearlyMonthSubscriptionPrice;
                                                                                                TextView yearlyMonthSubscriptionPrice = (TextView) ViewFinder.find(viewId, view);

                                                                                                if (yearlyMonthSubscriptionPrice != null) {
                                                                                                viewId = ViewIds7.yearlyMonthTitle;
                                                                                                TextView yearlyMonthTitle = (TextView) ViewFinder.find(viewId, view);

                                                                                                if (yearlyMonthTitle != null) {
                                                                                                viewId = ViewIds7.yearlySale;
                                                                                                TextView yearlySale = (TextView) ViewFinder.find(viewId, view);

                                                                                                if (yearlySale != null) {
                                                                                                viewId = ViewIds7.yearlySubscriptionHeader;
                                                                                                TextView yearlySubscriptionHeader = (TextView) ViewFinder.find(viewId, view);

                                                                                                if (yearlySubscriptionHeader != null) {
                                                                                                viewId = ViewIds7.yearlySubscriptionPrice;
                                                                                                TextView yearlySubscriptionPrice = (TextView) ViewFinder.find(viewId, view);

                                                                                                if (yearlySubscriptionPrice != null) {
                                                                                                viewId = ViewIds7.yearlySubscriptionPricePeriod;
                                                                                                TextView yearlySubscriptionPricePeriod = (TextView) ViewFinder.find(viewId, view);

                                                                                                if (yearlySubscriptionPricePeriod != null) {
                                                                                                // Assigned only when every lookup has succeeded. The
                                                                                                // binding holds the same view objects found above,
                                                                                                // so later changes through it act on the live
                                                                                                // layout.
                                                                                                this.binding =
                                                                                                        new SubscriptionTnBinding(
                                                                                                                rootLayout, background, backgroundButtons, centerSubscriptionButtonsPlaceholder, closeBtn, lifetimeSubscriptionHeader, lifetimeSubscriptionPrice, lifetimeSubscriptionPricePeriod, lifetimeTitle, monthTop, monthlyMonthNumber, monthlyMonthSubscriptionPrice, monthlyMonthTitle, monthlySubscriptionPrice, monthlySubscriptionPricePeriod, nextButton, privacyPolicyButton, progressAnimation, progressBackground, restoreButton, rootLayout, status, subscriptionLifetimeButton, subscriptionManagementButton, subscriptionMonthlyButton, subscriptionYearlyButton, termsOfUseButton, yearlyMonthNumber, yearlyMonthSubscriptionPrice, yearlyMonthTitle, yearlySale, yearlySubscriptionHeader, yearlySubscriptionPrice, yearlySubscriptionPricePeriod);

                                                                                                // The overridden getters below read binding, so it
                                                                                                // has to be in place before the base setup runs.
                                                                                                // Moving this call above the assignment would let
                                                                                                // any getter the base calls during setup hit a null
                                                                                                // binding.
                                                                                                super.onViewCreated(view, savedInstanceState);
                                                                                                // Rounds the top corners of the buttons backdrop,
                                                                                                // using a radius from DensityUtils.toPx(32.0F). It
                                                                                                // is applied after the base setup has run on the
                                                                                                // view.
                                                                                                ViewAnimations.setClipRadius(this.binding.backgroundButtons, DensityUtils.toPx(32.0F), ClipShape.TOP);
                                                                                                // The listener is built from 2 and this fragment and
                                                                                                // attached to the root, so it handles the root's
                                                                                                // window insets.
                                                                                                this.binding.root.setOnApplyWindowInsetsListener(new InsetsListener(2, this));
                                                                                                // requestApplyInsets asks the framework for a fresh
                                                                                                // insets dispatch. That way the new listener runs
                                                                                                // even if insets were already delivered before it
                                                                                                // was attached.
                                                                                                this.binding.root.requestApplyInsets();
                                                                                                // Successful exit; the line after the closing braces
                                                                                                // is reached only when some lookup returned null.
                                                                                                return;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // names the missing view rather than a bare number. Nothing on this path builds a binding
        // or calls super.onViewCreated.
        ErrorHelper.raise("Missing required view with ID: " + view.getResources().getResourceName(viewId));
    }

    @Override
    public final View getRestoreView() {
        // Hands the base class the closeBtn view. This and each binding-based getter below
        // dereference binding and throw NullPointerException if called before onViewCreated has
        // set it.
        return binding.closeBtn;
    }

    @Override
    public final int getLayoutId() {
        // Reads only the final layoutId field and no binding, so it is safe to call before the
        // view exists.
        return layoutId;
    }

    @Override
    public final MaterialButton getPurchaseButton() {
        // The nextButton MaterialButton is what the base class receives as the purchase button.
        return binding.
                nextButton;
    }

    @Override
    public final TextView getPrivacyView() {
        return binding.
                privacyPolicyButton;
    }

    @Override
    public final TextView getTermsView() {
        // Returns the view bound from the restoreButton id.
        return binding.
                restoreButton;
    }

    @Override
    public final StatusView getStatusView() {
        // The StatusView found under the status id, used by the base class for status display.
        return binding.
                status;
    }

    @Override
    public final TextView getContinueView() {
        return binding.
                subscriptionManagementButton;
    }

    @Override
    public final ProductConfig getProductsConfig() {
        // Returns the ProductConfig reference captured in presenter when the instance was
        // constructed.
        return presenter;
    }

    @Override
    public final TextView getBackView() {
        // Returns the view bound from the termsOfUseButton id.
        return binding.
                termsOfUseButton;
    }

    @Override
    public final void onSourceSelected(ProductInfo2 source) {
        // Delegates to super unchanged.
        super.onSourceSelected(source);
    }
}
