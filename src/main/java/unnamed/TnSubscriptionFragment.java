/*
 * Runs a subscription screen offering yearly, monthly and lifetime plans, building on
 * BaseSubscriptionFragment. onViewCreated looks up every view the layout must contain, builds the
 * binding from them, and only then calls the base implementation. Every later method reads that
 * binding, so none of them can run before a successful onViewCreated. Product lists arrive through
 * showProducts and showRestoredProducts and go to TnPriceLabelUpdater coroutines. The inherited
 * selection state and the three plan keys decide which plan updatePlanHighlights draws as chosen.
 * When the view is destroyed during onboarding, an analytics event may be sent.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.core.content.ContextCompat;
import kotlinx.coroutines.CoroutineScope;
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
import java.util.Objects;

import kotlin.coroutines.CoroutineContext;

/**
 * Also acts as a CoroutineScope whose context is whatever getCoroutineContext returns, so
 * coroutines launched with this fragment as the scope use that dispatcher. The price updates in
 * showProducts and showRestoredProducts go through the lifecycle-based scope instead.
 */
public final class TnSubscriptionFragment extends BaseSubscriptionFragment implements CoroutineScope {
    /**
     * Layout resource returned by getLayoutId; it is final and set by its initializer, so every
     * instance reports the same layout.
     */
    public final int layoutResId = LayoutResources3.fragment_subscription_tn_round;
    /**
     * Product configuration read from BitmapUtils.urlConfig when the fragment is constructed and
     * returned by getProductsConfig; reassigning that static field afterwards does not change what
     * an existing instance returns.
     */
    public final ProductConfig presenterType;
    /**
     * Fixed at 1.0 in the constructor and returned by getDimAlpha.
     */
    public final float transitionAlpha;
    /**
     * Assigned in onViewCreated only after every required view was found, and null before that.
     * setupViews, updatePlanHighlights, the loading methods and every view getter dereference it.
     */
    public SubscriptionTnRoundBinding binding;
    /**
     * Compared with the inherited sourceOverride in updatePlanHighlights through Objects.equals,
     * so while this key is null it matches only a null sourceOverride. In that case a null
     * sourceOverride picks the yearly highlight, because yearly is tested first.
     */
    public String yearlyPlanKey;
    /**
     * Tested after the yearly key; a match here, like useDefaultSource being true, selects the
     * monthly highlight.
     */
    public String monthlyPlanKey;
    /**
     * Tested last; it takes effect only when the yearly key does not match, useDefaultSource is
     * false and the monthly key does not match.
     */
    public String lifetimePlanKey;

    /**
     * Sets the two final fields that need a runtime value; layoutResId already holds its value
     * from its initializer, which runs before this body.
     */
    public TnSubscriptionFragment() {
        this.transitionAlpha = 1.0F;
        this.presenterType = BitmapUtils.urlConfig;
    }

    /**
     * Returns the 1.0 stored in transitionAlpha, so every call gives the same value.
     */
    @Override
    public float getDimAlpha() {
        return this.transitionAlpha;
    }

    /**
     * Placement key for this screen; the same "tn" string is the first argument of the analytics
     * key built in onDestroyView.
     */
    @Override
    public String getPlacement() {
        return "tn";
    }

    /**
     * Returns the configuration captured at construction; the field is declared as ProductConfig
     * yet returned as PurchaseOptions, which compiles only because ProductConfig is assignable to
     * PurchaseOptions.
     */
    @Override
    public PurchaseOptions getProductsConfig() {
        return presenterType;
    }

    /**
     * Builds the binding by hand. Each required view is looked up by ID in a fixed order, and a
     * lookup is tried only when all earlier ones returned non-null. Full success builds the
     * binding, runs the base implementation, and sets up the background clip and the insets
     * listener. Any null lookup instead drops out of the nesting and reports the ID that failed.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // id always holds the ID of the lookup being tried, so when a lookup returns null the nest
        // is left with id naming that view. Example: if every view before closeBtn exists but
        // closeBtn does not, id equals ViewIds7.closeBtn on exit and the report names that
        // resource. Only the first missing view in this order is reported, even when several are
        // absent.
        int id = ViewIds7.and;
        // Some views, like this one, are only checked for presence and their reference is dropped,
        // yet they must still exist for the binding to be built. A null result passes the cast,
        // but a view of another type under this ID makes the cast throw ClassCastException.
        if ((TextView) ViewFinder.findView(id, view) != null) {
            id = ViewIds7.auto_renew;
            if ((TextView) ViewFinder.findView(id, view) != null) {
                id = ViewIds7.background;
                // Views kept in locals, like this one, become arguments of the binding
                // constructor. Later code reads the binding through fields such as backgroundView
                // and restoreView, whose link to these locals is set by that constructor.
                View background = ViewFinder.findView(id, view);
                if (background != null) {
                    id = ViewIds7.backgroundButtons;
                    View backgroundButtons = ViewFinder.findView(id, view);
                    if (backgroundButtons != null) {
                        id = ViewIds7.buttons;
                        // Flow and Guideline views, here and below, are only verified to exist;
                        // none of them is passed to the binding.
                        if ((Flow) ViewFinder.findView(id, view) != null) {
                            id = ViewIds7.cancel_anytime;
                            if ((TextView) ViewFinder.findView(id, view) != null) {
                                id = ViewIds7.centerGuideline;
                                if ((Guideline) ViewFinder.findView(id, view) != null) {
                                    id = ViewIds7.centerHorizontalGuideline;
                                    if ((Guideline) ViewFinder.findView(id, view) != null) {
                                        id = ViewIds7.centerSubscriptionButtonsPlaceholder;
                                        View centerSubscriptionButtonsPlaceholder = ViewFinder.findView(id,
                                            view);
                                        if (centerSubscriptionButtonsPlaceholder != null) {
                                            id = ViewIds7.closeBtn;
                                            ImageView closeBtn = (ImageView) ViewFinder.findView(id, view);
                                            if (closeBtn != null) {
                                                id = ViewIds7.description;
                                                if ((TextView) ViewFinder.findView(id, view) != null) {
                                                    id = ViewIds7.infinity;
                                                    if ((ImageView) ViewFinder.findView(id, view) != null) {
                                                        id = ViewIds7.lifetimeSale;
                                                        if ((TextView) ViewFinder.findView(id, view) != null) {
                                                            id = ViewIds7.lifetimeSubscriptionHeader;
                                                            TextView lifetimeSubscriptionHeader = (TextView) ViewFinder.findView(id, view);
                                                            if (lifetimeSubscriptionHeader != null) {
                                                                id = ViewIds7.lifetimeSubscriptionPrice;
                                                                TextView lifetimeSubscriptionPrice = (TextView) ViewFinder.findView(id, view);
                                                                if (lifetimeSubscriptionPrice != null) {
                                                                    id = ViewIds7.lifetimeTitle;
                                                                    TextView lifetimeTitle = (TextView) ViewFinder.findView(id, view);
                                                                    if (lifetimeTitle != null) {
                                                                        id = ViewIds7.logo;
                                                                        if ((ImageView) ViewFinder.findView(id, view) != null) {
                                                                            id = ViewIds7.monthSale;
                                                                            if ((TextView) ViewFinder.findView(id, view) != null) {
                                                                                id = ViewIds7.monthlyMonthNumber;
                                                                                TextView monthlyMonthNumber = (TextView) ViewFinder.findView(id, view);
                                                                                if (monthlyMonthNumber != null) {
                                                                                    id = ViewIds7.monthlyMonthSubscriptionPrice;
                                                                                    TextView monthlyMonthSubscriptionPrice = (TextView) ViewFinder.findView(id, view);
                                                                                    if (monthlyMonthSubscriptionPrice != null) {
                                                                                        id = ViewIds7.monthlyMonthTitle;
                                                                                        TextView monthlyMonthTitle = (TextView) ViewFinder.findView(id, view);
                                                                                        if (monthlyMonthTitle != null) {
                                                                                            id = ViewIds7.monthlySubscriptionHeader;
                                                                                            TextView monthlySubscriptionHeader = (TextView) ViewFinder.findView(id, view);
                                                                                            if (monthlySubscriptionHeader != null) {
                                                                                                id = ViewIds7.monthlySubscriptionPrice;
                                                                                                TextView monthlySubscriptionPrice = (TextView) ViewFinder.findView(id, view);
                                                                                                if (monthlySubscriptionPrice != null) {
                                                                                                    id = ViewIds7.nextButton;
                                                                                                    MaterialButton nextButton = (MaterialButton) ViewFinder.findView(id, view);
                                                                                                    if (nextButton != null) {
                                                                                                        id = ViewIds7.nextButtonContainer;
                                                                                                        // The container is checked but not kept; only
                                                                                                        // nextButton itself reaches the binding.
                                                                                                        if ((ConstraintLayout) ViewFinder.findView(id, view) != null) {
                                                                                                            id = ViewIds7.privacyPolicyButton;
                                                                                                            TextView privacyPolicyButton = (TextView) ViewFinder.findView(id, view);
                                                                                                            if (privacyPolicyButton != null) {
                                                                                                                id = ViewIds7.progressAnimation;
                                                                                                                LottieAnimationView progressAnimation = (LottieAnimationView) ViewFinder.findView(id, view);
                                                                                                                if (progressAnimation != null) {
                                                                                                                    id = ViewIds7.progressBackground;
                                                                                                                    View progressBackground = ViewFinder.findView(id, view);
                                                                                                                    if (progressBackground != null) {
                                                                                                                        id = ViewIds7.restoreButton;
                                                                                                                        TextView restoreButton = (TextView) ViewFinder.findView(id, view);
                                                                                                                        if (restoreButton != null) {
                                                                                                                            // The root comes from the view argument itself
                                                                                                                            // rather than from a lookup, so it can never be
                                                                                                                            // reported missing. It must be a ConstraintLayout or
                                                                                                                            // this cast throws ClassCastException, and it is
                                                                                                                            // passed to the binding in two argument positions.
                                                                                                                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                                                                            id = ViewIds7.status;
                                                                                                                            StatusView status = (StatusView) ViewFinder.findView(id, view);
                                                                                                                            if (status != null) {
                                                                                                                                id = ViewIds7.subscriptionLifetimeButton;
                                                                                                                                ConstraintLayout subscriptionlifetimebutton = (ConstraintLayout) ViewFinder.findView(id, view);
                                                                                                                                if (subscriptionlifetimebutton != null) {
                                                                                                                                    id = ViewIds7.subscriptionManagementButton;
                                                                                                                                    TextView subscriptionManagementButton = (TextView) ViewFinder.findView(id, view);
                                                                                                                                    if (subscriptionManagementButton != null) {
                                                                                                                                        id = ViewIds7.subscriptionMonthlyButton;
                                                                                                                                        ConstraintLayout subscriptionmonthlybutton = (ConstraintLayout) ViewFinder.findView(id, view);
                                                                                                                                        if (subscriptionmonthlybutton != null) {
                                                                                                                                            id = ViewIds7.subscriptionYearlyButton;
                                                                                                                                            ConstraintLayout subscriptionyearlybutton = (ConstraintLayout) ViewFinder.findView(id, view);
                                                                                                                                            if (subscriptionyearlybutton != null) {
                                                                                                                                                id = ViewIds7.termsOfUseButton;
                                                                                                                                                TextView termsOfUseButton = (TextView) ViewFinder.findView(id, view);
                                                                                                                                                if (termsOfUseButton != null) {
                                                                                                                                                    id = ViewIds7.text_conditions;
                                                                                                                                                    if ((TextView) ViewFinder.findView(id, view) != null) {
                                                                                                                                                        id = ViewIds7.title;
                                                                                                                                                        if ((TextView) ViewFinder.findView(id, view) != null) {
                                                                                                                                                            id = ViewIds7.title_upgrade;
                                                                                                                                                            if ((TextView) ViewFinder.findView(id, view) != null) {
                                                                                                                                                                id = ViewIds7.topGuideline;
                                                                                                                                                                if ((Guideline) ViewFinder.findView(id, view) != null) {
                                                                                                                                                                    id = ViewIds7.yearlyMonthNumber;
                                                                                                                                                                    TextView yearlyMonthNumber = (TextView) ViewFinder.findView(id, view);
                                                                                                                                                                    if (yearlyMonthNumber != null) {
                                                                                                                                                                        id = ViewIds7.yearlyMonthSubscriptionPrice;
                                                                                                                                                                        TextView yearlyMonthSubscriptionPrice = (TextView) ViewFinder.findView(id, view);
                                                                                                                                                                        if (yearlyMonthSubscriptionPrice != null) {
                                                                                                                                                                            id = ViewIds7.yearlyMonthTitle;
                                                                                                                                                                            TextView yearlyMonthTitle = (TextView) ViewFinder.findView(id, view);
                                                                                                                                                                            if (yearlyMonthTitle != null) {
                                                                                                                                                                                id = ViewIds7.yearlySale;
                                                                                                                                                                                TextView yearlySale = (TextView) ViewFinder.findView(id, view);
                                                                                                                                                                                if (yearlySale != null) {
                                                                                                                                                                                    id = ViewIds7.yearlySubscriptionHeader;
                                                                                                                                                                                    TextView yearlySubscriptionHeader = (TextView) ViewFinder.findView(id, view);
                                                                                                                                                                                    if (yearlySubscriptionHeader != null) {
                                                                                                                                                                                        id = ViewIds7.yearlySubscriptionPrice;
                                                                                                                                                                                        TextView yearlySubscriptionPrice = (TextView) ViewFinder.findView(id, view);
                                                                                                                                                                                        if (yearlySubscriptionPrice != null) {
                                                                                                                                                                                            // Arguments must follow the binding constructor's
                                                                                                                                                                                            // parameter order exactly. Many are TextViews, so
                                                                                                                                                                                            // swapping two of them still compiles but wires the
                                                                                                                                                                                            // wrong view. Views that were only checked for
                                                                                                                                                                                            // presence are not passed.
                                                                                                                                                                                            this.binding = new SubscriptionTnRoundBinding(rootLayout, background, backgroundButtons, centerSubscriptionButtonsPlaceholder, closeBtn, lifetimeSubscriptionHeader, lifetimeSubscriptionPrice, lifetimeTitle, monthlyMonthNumber, monthlyMonthSubscriptionPrice, monthlyMonthTitle, monthlySubscriptionHeader, monthlySubscriptionPrice, nextButton, privacyPolicyButton, progressAnimation, progressBackground, restoreButton, rootLayout, status, subscriptionlifetimebutton, subscriptionManagementButton, subscriptionmonthlybutton, subscriptionyearlybutton, termsOfUseButton, yearlyMonthNumber, yearlyMonthSubscriptionPrice, yearlyMonthTitle, yearlySale, yearlySubscriptionHeader, yearlySubscriptionPrice);
                                                                                                                                                                                            // binding is assigned before the base implementation
                                                                                                                                                                                            // runs. If the base class calls overridden members
                                                                                                                                                                                            // such as setupViews or the view getters during this
                                                                                                                                                                                            // call, they find the binding in place.
                                                                                                                                                                                            super.onViewCreated(view, savedInstanceState);
                                                                                                                                                                                            // Clips the background view with a radius of 32 dp,
                                                                                                                                                                                            // converted to pixels for the current display, on
                                                                                                                                                                                            // the side selected by ClipShape.TOP.
                                                                                                                                                                                            ViewAnimations.setClipRadius(binding.backgroundView, DimensionUtils.dpToPx(32.0F), ClipShape.TOP);
                                                                                                                                                                                            // Installs an InsetsListener created with this
                                                                                                                                                                                            // fragment on the root view.
                                                                                                                                                                                            binding.rootLayout.setOnApplyWindowInsetsListener(new InsetsListener(3, this));
                                                                                                                                                                                            // Asks the framework to dispatch window insets
                                                                                                                                                                                            // again. Without this, the listener just installed
                                                                                                                                                                                            // could miss insets dispatched before it was set,
                                                                                                                                                                                            // until something triggers a new dispatch.
                                                                                                                                                                                            binding.rootLayout.requestApplyInsets();
                                                                                                                                                                                            // Returning here skips the error report below, which
                                                                                                                                                                                            // is reached only when some lookup in the nest
                                                                                                                                                                                            // returned null.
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
        // id is the ID of the first lookup that returned null; getResourceName turns it into the
        // package:type/entry form used in the message.
        String missingId = view.getResources().getResourceName(id);
        // After reporting, the method ends without building the binding or calling the base
        // implementation, so binding keeps its earlier value, null on a first creation. Every
        // method that dereferences binding relies on this path not having been taken.
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Attaches one PlanClickListener per plan layout, passing index 0 with the yearly layout, 1
     * with the monthly and 2 with the lifetime; what a click does with that index is up to the
     * listener. Reads binding, so it needs a successful onViewCreated first.
     */
    @Override
    public void setupViews() {
        SubscriptionTnRoundBinding binding = this.binding;
        // setOnClickListener replaces any earlier listener, so calling setupViews again swaps in
        // fresh listeners rather than stacking them.
        binding.yearlyPlanLayout.setOnClickListener(new PlanClickListener(this, 0));
        SubscriptionTnRoundBinding binding2 = this.binding;
        binding2.monthlyPlanLayout.setOnClickListener(new PlanClickListener(this, 1));
        SubscriptionTnRoundBinding binding3 = this.binding;
        binding3.lifetimePlanLayout.setOnClickListener(new PlanClickListener(this, 2));
    }

    /**
     * Launches a TnPriceLabelUpdater with the product list and the flag 0 on the scope obtained
     * from this fragment's lifecycle, not on the fragment's own CoroutineScope. The label work
     * happens inside that coroutine.
     */
    @Override
    public void showProducts(List products) {
        LifecycleScope.of(getLifecycle()).launch(new TnPriceLabelUpdater(products, this, 0));
    }

    /**
     * Only clears the inherited isReady flag and does not call the base implementation, so
     * anything the base class does in onSourceBound is replaced here.
     */
    @Override
    public void onSourceBound(ProductInfo2 productInfo) {
        this.isReady = false;
    }

    /**
     * Adds nothing to the base behavior; the call is passed straight through.
     */
    @Override
    public void bindSubscriptionSource(ProductInfo2 productInfo) {
        super.bindSubscriptionSource(productInfo);
    }

    /**
     * Same path as showProducts; the only difference is the flag 1 given to TnPriceLabelUpdater
     * instead of 0.
     */
    @Override
    public void showRestoredProducts(List products) {
        LifecycleScope.of(getLifecycle()).launch(new TnPriceLabelUpdater(products, this, 1));
    }

    // Highlights the button and labels of the selected plan and dims the others.
    public final void updatePlanHighlights() {
        // Decision order: yearly is tested first, so it wins even when useDefaultSource is true.
        // Otherwise useDefaultSource or a monthly match selects monthly, then a lifetime match
        // selects lifetime, and if none of these holds nothing changes. Example: useDefaultSource
        // true with sourceOverride equal to lifetimePlanKey gives the monthly highlight.
        // requireContext and requireActivity throw IllegalStateException when the fragment is not
        // attached.
        if (Objects.equals(sourceOverride, yearlyPlanKey)) {
            // Every branch styles the same set of views: the three plan layouts, titles, prices
            // and headers, plus the yearly and monthly month numbers. This fully overwrites the
            // previous highlight. The chosen plan gets the active background and white text; the
            // others get a null background and white_transparent text.
            binding.yearlyPlanLayout.setBackground(requireContext().getDrawable(DrawableRes.bg_subscription_tn_active));
            binding.monthlyPlanLayout.setBackground(null);
            binding.lifetimePlanLayout.setBackground(null);
            binding.lifetimeTitle.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white_transparent));
            binding.monthlyTitle.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white_transparent));
            binding.monthlyMonthNumber.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white_transparent));
            binding.yearlyTitle.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white));
            binding.yearlyMonthNumber.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white));
            binding.monthlyPrice.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white_transparent));
            binding.yearlyPrice.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white));
            binding.lifetimePrice.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white_transparent));
            binding.lifetimeHeader.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white_transparent));
            binding.monthlyHeader.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white_transparent));
            binding.yearlyHeader.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white));
            // Only the chosen plan's header gets the header drawable; the other two headers have
            // their backgrounds removed.
            binding.lifetimeHeader.setBackground(null);
            binding.monthlyHeader.setBackground(null);
            binding.yearlyHeader.setBackground(requireContext().getDrawable(DrawableRes.bg_subscription_tn_header));
            return;
        }
        // Reached only when sourceOverride is not the yearly key. The negated condition sends both
        // useDefaultSource and a monthly match past this block to the monthly styling, so only a
        // non-default, non-monthly selection enters.
        if (!this.useDefaultSource && !Objects.equals(sourceOverride, monthlyPlanKey)) {
            // A selection matching none of the three keys leaves every view as it was, because the
            // return below runs whether or not this branch applies.
            if (Objects.equals(sourceOverride, lifetimePlanKey)) {
                binding.yearlyPlanLayout.setBackground(null);
                binding.monthlyPlanLayout.setBackground(null);
                binding.lifetimePlanLayout.setBackground(requireContext().getDrawable(DrawableRes.bg_subscription_tn_active));
                binding.lifetimeTitle.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white));
                binding.monthlyTitle.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white_transparent));
                binding.monthlyMonthNumber.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white_transparent));
                binding.yearlyTitle.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white_transparent));
                binding.yearlyMonthNumber.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white_transparent));
                binding.monthlyPrice.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white_transparent));
                binding.yearlyPrice.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white_transparent));
                binding.lifetimePrice.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white));
                binding.lifetimeHeader.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white));
                binding.yearlyHeader.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white_transparent));
                binding.monthlyHeader.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white_transparent));
                binding.lifetimeHeader.setBackground(requireContext().getDrawable(DrawableRes.bg_subscription_tn_header));
                binding.yearlyHeader.setBackground(null);
                binding.monthlyHeader.setBackground(null);
            }
            return;
        }
        // Monthly styling, reached when useDefaultSource is true or sourceOverride equals
        // monthlyPlanKey, as long as the yearly test did not match first.
        binding.yearlyPlanLayout.setBackground(null);
        binding.monthlyPlanLayout.setBackground(requireContext().getDrawable(DrawableRes.bg_subscription_tn_active));
        binding.lifetimePlanLayout.setBackground(null);
        binding.lifetimeTitle.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white_transparent));
        binding.monthlyTitle.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white));
        binding.monthlyMonthNumber.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white));
        binding.yearlyTitle.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white_transparent));
        binding.yearlyMonthNumber.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white_transparent));
        binding.monthlyPrice.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white));
        binding.yearlyPrice.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white_transparent));
        binding.lifetimePrice.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white_transparent));
        binding.lifetimeHeader.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white_transparent));
        binding.yearlyHeader.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white_transparent));
        binding.monthlyHeader.setTextColor(ContextCompat.getColor(requireActivity(), ColorResourceIds3.white));
        binding.lifetimeHeader.setBackground(null);
        binding.yearlyHeader.setBackground(null);
        binding.monthlyHeader.setBackground(requireContext().getDrawable(DrawableRes.bg_subscription_tn_header));
    }

    @Override
    public final void showLoading() {
        // Acts only when the lifecycle is STARTED or RESUMED. In CREATED, INITIALIZED or DESTROYED
        // the call does nothing and no overlay appears.
        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            SubscriptionTnRoundBinding binding = this.binding;
            // The background is shown together with the animation, and hideLoading hides both
            // together.
            binding.progressBackground.setVisibility(View.VISIBLE);
            SubscriptionTnRoundBinding binding2 = this.binding;
            binding2.progressAnimation.setVisibility(View.VISIBLE);
            SubscriptionTnRoundBinding binding3 = this.binding;
            // A repeat count of -1 makes the Lottie animation loop instead of stopping after one
            // pass; hideLoading sets it back to 0.
            binding3.progressAnimation.setRepeatCount(-1);
            SubscriptionTnRoundBinding binding4 = this.binding;
            // Starts playback with the looping count set just above already in effect.
            binding4.progressAnimation.playAnimation();
        }
    }

    @Override
    public final void hideLoading() {
        // Same lifecycle gate as showLoading: below STARTED nothing is hidden, so an overlay shown
        // earlier stays visible until a later call made in STARTED or RESUMED.
        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            SubscriptionTnRoundBinding binding = this.binding;
            binding.progressBackground.setVisibility(View.GONE);
            SubscriptionTnRoundBinding binding2 = this.binding;
            binding2.progressAnimation.setVisibility(View.GONE);
            SubscriptionTnRoundBinding binding3 = this.binding;
            // Undoes the -1 repeat count set by showLoading; the animation view is already GONE
            // from the line above.
            binding3.progressAnimation.setRepeatCount(0);
        }
    }

    /**
     * Returns the final layout resource set by the field initializer.
     */
    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    /**
     * Like every view getter below, this returns a field of binding. Before a successful
     * onViewCreated, binding is null and the call throws NullPointerException.
     */
    @Override
    public View getRestoreView() {
        return binding.restoreView;
    }

    @Override
    public TextView getPrivacyView() {
        return binding.privacyView;
    }

    @Override
    public TextView getTermsView() {
        return binding.termsView;
    }

    @Override
    public StatusView getStatusView() {
        return binding.statusView;
    }

    /**
     * Returns the binding's purchaseButton field; which laid-out view that is depends on the
     * argument order in the binding constructor.
     */
    @Override
    public MaterialButton getPurchaseButton() {
        return binding.purchaseButton;
    }

    /**
     * Passes the selection straight to the base implementation without extra handling.
     */
    @Override
    public void onSourceSelected(ProductInfo2 source) {
        super.onSourceSelected(source);
    }

    /**
     * Looks up the currency by the ISO 4217 code of the product's price and takes its symbol for
     * the default locale, adding a trailing space when the symbol is exactly three characters
     * long. Example: "$" is returned unchanged, while a locale without a symbol yields the code
     * itself, such as "CHF", which becomes "CHF ". Currency.getInstance throws
     * IllegalArgumentException for a code it does not know.
     */
    public static String formatCurrencySymbol(StoreProduct product) {
        String symbol = Currency.getInstance(product.getPrice().getCurrencyCode()).getSymbol();
        // Only length 3 gets the space; a one-, two- or four-character symbol is returned as it
        // is.
        if (symbol.length() == 3) {
            symbol = symbol + " ";
        }
        return symbol;
    }

    /**
     * Reads binding like the other getters, so it needs a successful onViewCreated first.
     */
    @Override
    public TextView getContinueView() {
        return binding.continueView;
    }

    @Override
    public TextView getBackView() {
        return binding.backView;
    }

    /**
     * Context of this fragment as a CoroutineScope: the primaryDispatcher of the client from
     * BitmapUtils.getNetworkClient(), which is called again on each access.
     */
    @Override
    public CoroutineContext getCoroutineContext() {
        return BitmapUtils.getNetworkClient().primaryDispatcher;
    }

    @Override
    public void onDestroyView() {
        // The base teardown runs first, so the onboarding check below reads source and preferences
        // after it.
        super.onDestroyView();

        ProductInfo2 source = this.source;
        SubscriptionSourceNone onboarding = SubscriptionSourceNone.ONBOARDING;
        // Both comparisons test the same inherited source against ONBOARDING, once through the
        // local and once through the field. It passes only when source equals ONBOARDING, and a
        // null source fails.
        if (Objects.equals(source, onboarding) && Objects.equals(this.source, onboarding)) {
            PrefsStore settingsDataSource = this.preferences;
            // The event is sent only when LaunchStats reports a first launch and the
            // is_onboarding_shown preference, read with false as its default, is true.
            if (LaunchStats.isFirstLaunch(settingsDataSource)
                    && PrefsStore.getBoolean(settingsDataSource, "is_onboarding_shown", false, 6)) {
                // The key carries the same "tn" string that getPlacement returns.
                analytics.trackEvent(new DefaultedKey("tn", null, 2));
            }
        }
    }
}
