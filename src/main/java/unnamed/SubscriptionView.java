package unnamed;

import kotlin.Lazy;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.revenuecat.purchases.models.StoreProduct;
import com.norrebex.gradient.photo.ui.core.view.StatusView;
import com.norrebex.gradient.photo.ui.core.view.animated.AnimatedPreviewView;

import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class SubscriptionView extends BeautyOverlayView implements kotlinx.coroutines.CoroutineScope {

    public static final int DEFAULT_MODE = 0;

    /**
     * Supplies the config dispatcher used by showTitle's job and the primaryDispatcher that
     * getCoroutineContext returns.
     */
    public final ResourceHolder3 dispatchers;

    /**
     * Resolved from AppGraph::sessionAnalytics on the first getEventTracker call, which the
     * constructor makes when it dispatches the shown event; it also receives the purchase-result,
     * default-selection and time-on-screen events.
     */
    public final Lazy eventTracker;

    /**
     * Wall-clock time taken near the end of the constructor; onDetachedFromWindow subtracts it
     * from the detach time to report whole seconds on screen.
     */
    public final long shownAtMillis;

    /**
     * Selected product id. onPackagesLoaded overwrites it with the hard-coded yearly SKU when an
     * offered package has that id, or with null; applySelectedPlan compares it with the three plan
     * SKUs, and the reporting code looks up its position in productIds.
     */
    public String currentSku;

    /**
     * Held only for the getter and setter below; nothing else in this class reads it.
     */
    public boolean fromCard;
    public String monthlyPrice;
    public String yearlyPrice;
    public String lifetimePrice;
    /**
     * Set to true only by a successful onPackagesLoaded, and never cleared here; onPackagesLoaded
     * passes its current value to onReady on every outcome.
     */
    public boolean subscriptionsInitialized;
    /**
     * Assigned a PurchaseOptions, but every read casts it to ProductConfig, so any other
     * PurchaseOptions fails with ClassCastException the first time a SKU index is looked up.
     */
    public PurchaseOptions subscriptionsConfig;
    /**
     * Target of the fetchProducts, fetchOfferings and purchase requests made by the constructor,
     * selectDefaultSubscription and onProductsLoaded.
     */
    public EventBus subscriptionsManager;
    /**
     * Receives the last-shown timestamp, the shown count, the activating flag and the
     * purchase-not-allowed flag.
     */
    public PrefsStore preferencesManager;
    public List priceList;
    /**
     * True from construction. In applySelectedPlan it forces the yearly highlight whatever
     * currentSku holds; in selectDefaultSubscription it lets a null currentSku fall back to the
     * yearly SKU found in productIds.
     */
    public boolean defaultSubscription;
    /**
     * Starts as DefaultSubscriptionSource.INSTANCE; its getName result is sent with the shown,
     * purchase, default-selection and detach events.
     */
    public ProductInfo2 source;
    /**
     * Two values cast to String whenever an analytics event is built; starts as (null, null), so
     * events carry nulls until setFilterData is called.
     */
    public Pair filterData;
    public AnalyticsTracker4 analytics;
    /**
     * Forced to false by the constructor; while true, the yearly branch of applySelectedPlan gives
     * the next button two capitalized lines instead of one string.
     */
    public boolean trialSupported;

    /**
     * Fixed at 0.7 and only exposed through getCloseAlpha in this class.
     */
    public final float closeAlpha;
    /**
     * Maps a data-source key to the word appended to the title by showTitle; a key absent from the
     * map falls back to the style argument passed there.
     */
    public final Map styleNames;
    /**
     * Thirty-two keys: the first two share img_subscription_view_default and the other thirty
     * share pro_body.
     */
    public final Map imageResources;
    /**
     * Fourteen keys, each mapped to a pair whose first drawable is the before image and whose
     * second is the after image.
     */
    public final Map beforeAfterImages;
    /**
     * Holds the job most recently launched by showTitle; each call replaces the reference, and
     * onDetachedFromWindow cancels whichever job it holds at that moment.
     */
    public kotlinx.coroutines.Job priceJob;

    /**
     * Assigned once, only on the constructor path where every required view was found; otherwise
     * the constructor throws before the assignment.
     */
    public final SubscriptionViewBinding binding;

    /**
     * Created lazily by AppComponentGetter(26); the constructor reads its currentInstrument for
     * the shown event.
     */
    public final Lazy analyticsCollector;

    /**
     * The three plan SKUs are set only through their setters; applySelectedPlan compares each with
     * currentSku to pick the highlighted plan.
     */
    public String yearlySKU;
    public String monthlySKU;
    public String lifetimeSKU;

    public SubscriptionView(Context context) {
        super(context, null, 0);
        // Inherited field; onPurchaseResult sends it as the index of the activation event.
        paywallType = 1;
        // Kotlin's mapOf keeps the last value for a repeated key; the eleven keys here are all
        // distinct.
        this.styleNames = kotlin.collections.MapsKt.mapOf(
                new Pair<>("m2d", "NATURAL"),
                new Pair<>("mgd", "GLOSSY"),
                new Pair<>("mtmd", "EVENING"),
                new Pair<>("bright", "BRIGHT"),
                new Pair<>("retouch", "Retouch"),
                new Pair<>("star", "Star"),
                new Pair<>("light", "Light"),
                new Pair<>("mysterious", "Mysterious"),
                new Pair<>("lucid", "Lucid"),
                new Pair<>("kiss", "Kiss"),
                new Pair<>("hollywoodDuo", "Beauty"));

        // The array length must equal the number of filled slots: a slot left null would reach
        // mapOf as a null pair, and all 32 are filled below.
        Pair[] imageResourcesArr = new Pair[32];

        imageResourcesArr[0] = new Pair<>("light", R.drawable.img_subscription_view_default);
        imageResourcesArr[1] = new Pair<>("mysterious", R.drawable.img_subscription_view_default);
        imageResourcesArr[2] = new Pair<>("body-aerobics", R.drawable.pro_body);
        imageResourcesArr[3] = new Pair<>("body-gymnastics", R.drawable.pro_body);
        imageResourcesArr[4] = new Pair<>("body-tone", R.drawable.pro_body);
        imageResourcesArr[5] = new Pair<>("body-pilates", R.drawable.pro_body);
        imageResourcesArr[6] = new Pair<>("body-medium", R.drawable.pro_body);
        imageResourcesArr[7] = new Pair<>("body-hard", R.drawable.pro_body);
        imageResourcesArr[8] = new Pair<>("body-slim", R.drawable.pro_body);

        imageResourcesArr[9] = new Pair<>("body-fitness", R.drawable.pro_body);
        imageResourcesArr[10] = new Pair<>("body-shaping", R.drawable.pro_body);
        imageResourcesArr[11] = new Pair<>("legs-medium", R.drawable.pro_body);
        imageResourcesArr[12] = new Pair<>("legs-hard", R.drawable.pro_body);

        imageResourcesArr[13] = new Pair<>("arms-medium", R.drawable.pro_body);
        imageResourcesArr[14] = new Pair<>("arms-hard", R.drawable.pro_body);
        imageResourcesArr[15] = new Pair<>("hips-medium", R.drawable.pro_body);
        imageResourcesArr[16] = new Pair<>("hips-hard", R.drawable.pro_body);
        imageResourcesArr[17] = new Pair<>("fullbody_cw_0_8", R.drawable.pro_body);
        imageResourcesArr[18] = new Pair<>("type9_v3_h6_12", R.drawable.pro_body);
        imageResourcesArr[19] = new Pair<>("fullbody_cw_1_10", R.drawable.pro_body);
        imageResourcesArr[20] = new Pair<>("fullbody_cw_0_10", R.drawable.pro_body);
        imageResourcesArr[21] = new Pair<>("fullbody_cw_1_12", R.drawable.pro_body);
        imageResourcesArr[22] = new Pair<>("fullbody_cw_0_12", R.drawable.pro_body);
        imageResourcesArr[23] = new Pair<>("fullbody_cw_2_12", R.drawable.pro_body);
        imageResourcesArr[24] = new Pair<>("fullbody_cw_2_10", R.drawable.pro_body);
        imageResourcesArr[25] = new Pair<>("fullbody_cw_2_8", R.drawable.pro_body);
        imageResourcesArr[26] = new Pair<>("fullbody_cw_3_10", R.drawable.pro_body);
        imageResourcesArr[27] = new Pair<>("ass1e4_3_8", R.drawable.pro_body);
        imageResourcesArr[28] = new Pair<>("fullbody_cw_3_8", R.drawable.pro_body);
        imageResourcesArr[29] = new Pair<>("fullbody_cw_4_8", R.drawable.pro_body);
        imageResourcesArr[30] = new Pair<>("fullbody_cw_4_10", R.drawable.pro_body);
        imageResourcesArr[31] = new Pair<>("fullbody_cw_4_12", R.drawable.pro_body);

        this.imageResources = kotlin.collections.MapsKt.mapOf(imageResourcesArr);

        // Fourteen slots, all filled below, for the same reason as the 32-slot array above.
        Pair[] beforeAfterImagesArr = new Pair[14];
        beforeAfterImagesArr[0] = new Pair<>("gr3_v17_m_hwd2", new Pair<>(R.drawable.pleasure_before, R.drawable.pleasure_after));
        beforeAfterImagesArr[1] = new Pair<>("rshelk", new Pair<>(R.drawable.bright_before, R.drawable.bright_after));
        beforeAfterImagesArr[2] = new Pair<>("rmtmd", new Pair<>(R.drawable.evening_makeup_before, R.drawable.evening_makeup_after));
        beforeAfterImagesArr[3] = new Pair<>("rmgd", new Pair<>(R.drawable.nude_makeup_before, R.drawable.nude_makeup_after));
        beforeAfterImagesArr[4] = new Pair<>("rh4as", new Pair<>(R.drawable.celebrity_before, R.drawable.celebrity_after));
        beforeAfterImagesArr[5] = new Pair<>("ret_aug_m", new Pair<>(R.drawable.pro_passion_before, R.drawable.pro_passion_after));
        beforeAfterImagesArr[6] = new Pair<>("rhwd", new Pair<>(R.drawable.beauty_before, R.drawable.beauty_after));
        beforeAfterImagesArr[7] = new Pair<>("rm2d", new Pair<>(R.drawable.gloss_makeup_before, R.drawable.gloss_makeup_after));
        beforeAfterImagesArr[8] = new Pair<>("rhwd2_new", new Pair<>(R.drawable.beauty_2_before, R.drawable.beauty_2_after));
        beforeAfterImagesArr[9] = new Pair<>("rhr4", new Pair<>(R.drawable.perfect_before, R.drawable.perfect_after));
        beforeAfterImagesArr[10] = new Pair<>("mystery", new Pair<>(R.drawable.pro_belle_before, R.drawable.pro_belle_after));
        beforeAfterImagesArr[11] = new Pair<>("cute", new Pair<>(R.drawable.pro_cute_before, R.drawable.pro_cute_after));
        beforeAfterImagesArr[12] = new Pair<>("glossy", new Pair<>(R.drawable.pro_gloss_makeup_before, R.drawable.pro_gloss_makeup_after));
        beforeAfterImagesArr[13] = new Pair<>("evening", new Pair<>(R.drawable.pro_evening_makeup_before, R.drawable.pro_evening_makeup_after));
        this.beforeAfterImages = kotlin.collections.MapsKt.mapOf(beforeAfterImagesArr);

        this.closeAlpha = 0.7f;
        AppGraph.get();
        this.analytics = AppGraph.analytics();
        // Preferences come from BitmapUtils.getAccountStore and the purchase configuration from
        // BitmapUtils.urlConfig, while the other collaborators come from AppGraph.
        this.preferencesManager = BitmapUtils.getAccountStore();
        this.subscriptionsManager = AppGraph.taskRunner();
        AppGraph.taskRunner();
        this.defaultSubscription = true;
        this.source = DefaultSubscriptionSource.INSTANCE;
        this.dispatchers = AppGraph.dispatchers();
        this.subscriptionsConfig = BitmapUtils.urlConfig;
        this.filterData = new Pair<>(null, null);
        // Starts as Kotlin's shared empty list rather than null.
        this.priceList = kotlin.collections.EmptyList.INSTANCE;

        this.eventTracker = LazyKt.lazy(AppGraph::sessionAnalytics);

        // Like eventTracker, the value is built on its first getValue call, not here.
        this.analyticsCollector = LazyKt.lazy(new AppComponentGetter(26));

        // Inflated with attachToRoot false and then added explicitly; the same root is the parent
        // passed to every findView lookup below.
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_yearly_subscription, this, false);
        addView(root);
        // Tracks the id currently looked up so a missing view can be reported by name
        int id = R.id.animated_thumbnail;
        // Each required view is looked up in turn. The first null result leaves id holding that
        // view's id and falls through to the throw after the nesting; for example, a missing
        // closeBtn produces a message ending in the resource name of R.id.closeBtn.
        AnimatedPreviewView animatedThumbnail = (AnimatedPreviewView) ViewFinder.findView(id, root);
        if (animatedThumbnail != null) {
            id = R.id.bottomView;
            View bottomView = ViewFinder.findView(id, root);
            if (bottomView != null) {
                id = R.id.buttonsContainer;
                // buttonsContainer, descBarrier, description and nextButtonContainer must exist,
                // but none of them is kept in the binding.
                if ((ConstraintLayout) ViewFinder.findView(id, root) != null) {
                    id = R.id.centerSubscriptionButtonsPlaceholder;
                    View centerPlaceholder = ViewFinder.findView(id, root);
                    if (centerPlaceholder != null) {
                        id = R.id.closeBtn;
                        ImageView closeButton = (ImageView) ViewFinder.findView(id, root);
                        if (closeButton != null) {
                            id = R.id.descBarrier;
                            if ((Barrier) ViewFinder.findView(id, root) != null) {
                                id = R.id.description;
                                if ((TextView) ViewFinder.findView(id, root) != null) {
                                    id = R.id.lifetimeCheck;
                                    ImageView lifetimeCheck = (ImageView) ViewFinder.findView(id, root);
                                    if (lifetimeCheck != null) {
                                        id = R.id.lifetimeSubscriptionPrice;
                                        TextView lifetimePriceView = (TextView) ViewFinder.findView(id, root);
                                        if (lifetimePriceView != null) {
                                            id = R.id.lifetimeSubscriptionTitle;
                                            TextView lifetimeTitleView = (TextView) ViewFinder.findView(id, root);
                                            if (lifetimeTitleView != null) {
                                                id = R.id.margin;
                                                View marginView = ViewFinder.findView(id, root);
                                                if (marginView != null) {
                                                    id = R.id.monthlyCheck;
                                                    ImageView monthlyCheck = (ImageView) ViewFinder.findView(id, root);
                                                    if (monthlyCheck != null) {
                                                        id = R.id.monthlySubscriptionPrice;
                                                        TextView monthlyPriceView = (TextView) ViewFinder.findView(id, root);
                                                        if (monthlyPriceView != null) {
                                                            id = R.id.monthlySubscriptionTitle;
                                                            TextView monthlyTitleView = (TextView) ViewFinder.findView(id, root);
                                                            if (monthlyTitleView != null) {
                                                                id = R.id.nextButton;
                                                                MaterialButton nextButton = (MaterialButton) ViewFinder.findView(id, root);
                                                                if (nextButton != null) {
                                                                    id = R.id.nextButtonContainer;
                                                                    if ((ConstraintLayout) ViewFinder.findView(id, root) != null) {
                                                                        id = R.id.progressAnimation;
                                                                        LottieAnimationView progressAnimation = (LottieAnimationView) ViewFinder.findView(id, root);
                                                                        if (progressAnimation != null) {
                                                                            id = R.id.progressBackground;
                                                                            View progressBackground = ViewFinder.findView(id, root);
                                                                            if (progressBackground != null) {
                                                                                // The inflated root itself must be a
                                                                                // ConstraintLayout; any other root type fails here
                                                                                // with ClassCastException.
                                                                                ConstraintLayout rootLayout = (ConstraintLayout) root;
                                                                                id = R.id.shadow;
                                                                                View shadow = ViewFinder.findView(id, root);
                                                                                if (shadow != null) {
                                                                                    id = R.id.shadowBottom;
                                                                                    View shadowBottom = ViewFinder.findView(id, root);
                                                                                    if (shadowBottom != null) {
                                                                                        id = R.id.shimmer;
                                                                                        ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewFinder.findView(id, root);
                                                                                        if (shimmer != null) {
                                                                                            id = R.id.status;
                                                                                            StatusView statusView = (StatusView) ViewFinder.findView(id, root);
                                                                                            if (statusView != null) {
                                                                                                id = R.id.subscriptionLifetimeButton;
                                                                                                ConstraintLayout lifetimeButton = (ConstraintLayout) ViewFinder.findView(id, root);
                                                                                                if (lifetimeButton != null) {
                                                                                                    id = R.id.subscriptionMonthlyButton;
                                                                                                    ConstraintLayout monthlyButton = (ConstraintLayout) ViewFinder.findView(id, root);
                                                                                                    if (monthlyButton != null) {
                                                                                                        id = R.id.subscriptionYearlyButton;
                                                                                                        ConstraintLayout yearlyButton = (ConstraintLayout) ViewFinder.findView(id, root);
                                                                                                        if (yearlyButton != null) {
                                                                                                            id = R.id.subscriptionsBackgroundImage;
                                                                                                            ImageView backgroundImage = (ImageView) ViewFinder.findView(id, root);
                                                                                                            if (backgroundImage != null) {
                                                                                                                id = R.id.title;
                                                                                                                TextView titleView = (TextView) ViewFinder.findView(id, root);
                                                                                                                if (titleView != null) {
                                                                                                                    id = R.id.yearly3DaysTrial;
                                                                                                                    TextView yearlyTrialView = (TextView) ViewFinder.findView(id, root);
                                                                                                                    if (yearlyTrialView != null) {
                                                                                                                        id = R.id.yearlyCheck;
                                                                                                                        ImageView yearlyCheck = (ImageView) ViewFinder.findView(id, root);
                                                                                                                        if (yearlyCheck != null) {
                                                                                                                            id = R.id.yearlyDiscount;
                                                                                                                            TextView yearlyDiscountView = (TextView) ViewFinder.findView(id, root);
                                                                                                                            if (yearlyDiscountView != null) {
                                                                                                                                id = R.id.yearlySubscriptionPrice;
                                                                                                                                TextView yearlyPriceView = (TextView) ViewFinder.findView(id, root);
                                                                                                                                if (yearlyPriceView != null) {
                                                                                                                                    id = R.id.yearlySubscriptionTitle;
                                                                                                                                    TextView yearlyTitleView = (TextView) ViewFinder.findView(id, root);
                                                                                                                                    if (yearlyTitleView != null) {
                                                                                                                                        this.binding = new SubscriptionViewBinding(rootLayout, animatedThumbnail, bottomView, centerPlaceholder, closeButton, lifetimeCheck, lifetimePriceView, lifetimeTitleView, marginView, monthlyCheck, monthlyPriceView, monthlyTitleView, nextButton, progressAnimation, progressBackground, shadow, shadowBottom, shimmer, statusView, lifetimeButton, monthlyButton, yearlyButton, backgroundImage, titleView, yearlyTrialView, yearlyCheck, yearlyDiscountView, yearlyPriceView, yearlyTitleView);
                                                                                                                                        // Calls an overridable method from the constructor
                                                                                                                                        // to reset the trial mode before any text is set.
                                                                                                                                        this.setTrialSupported(false);
                                                                                                                                        // The timestamp is written under
                                                                                                                                        // LAST_SUBSCRIPTION_VIEW with the value passed first
                                                                                                                                        // and the key second, as in the other put calls.
                                                                                                                                        this.preferencesManager.putLong2(System.currentTimeMillis(), "LAST_SUBSCRIPTION_VIEW");
                                                                                                                                        // Sets the status view to the PERSONA mode before
                                                                                                                                        // any product data arrives.
                                                                                                                                        this.getBinding().status.setMode(StatusMode.PERSONA);
                                                                                                                                        // Each button gets its own PlanClickListener case:
                                                                                                                                        // close is 1, next is 2, yearly is 3, monthly is 4
                                                                                                                                        // and lifetime is 0.
                                                                                                                                        this.getBinding().closeBtn.setOnClickListener(new PlanClickListener(this, 1));
                                                                                                                                        this.getBinding().nextButton.setOnClickListener(new PlanClickListener(this, 2));
                                                                                                                                        this.getBinding().subscriptionYearlyButton.setOnClickListener(new PlanClickListener(this, 3));
                                                                                                                                        this.getBinding().subscriptionMonthlyButton.setOnClickListener(new PlanClickListener(this, 4));
                                                                                                                                        this.getBinding().subscriptionLifetimeButton.setOnClickListener(new PlanClickListener(this, 0));
                                                                                                                                        // Both store requests start during construction,
                                                                                                                                        // before the view is attached; callbacks that launch
                                                                                                                                        // on the lifecycle scope do nothing until a
                                                                                                                                        // LifecycleOwner is present in the view tree.
                                                                                                                                        this.subscriptionsManager.fetchProducts(this.subscriptionsConfig, new MultiCaseAction3(5, this));
                                                                                                                                        this.subscriptionsManager.fetchOfferings(this.subscriptionsConfig, new ResultCallbackAction(this, new ConstSpec(12), 3));
                                                                                                                                        // Reads the stored shown count and writes it back
                                                                                                                                        // plus one; a stored count of 2 becomes 3, and the
                                                                                                                                        // event at the end of the constructor reads the
                                                                                                                                        // count again after this write.
                                                                                                                                        this.preferencesManager.putInt2(FeatureChecker.getShownCount(this.preferencesManager) + 1, "key_paywall_shown");
                                                                                                                                        // Taken after the store requests have been issued,
                                                                                                                                        // so the time on screen is measured from the end of
                                                                                                                                        // construction.
                                                                                                                                        this.shownAtMillis = System.currentTimeMillis();
                                                                                                                                        this.getEventTracker().dispatchEvent(new TrackingEvent2(this.source.getName(), this.getAbScreen(), this.getAnalyticsCollector().currentInstrument(), FeatureChecker.getShownCount(this.preferencesManager)));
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

        // Reached only when one lookup returned null; id names the first missing view in lookup
        // order.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        // Guarantees the constructor cannot complete normally here, which Java's
        // definite-assignment rules need so that the final fields binding and shownAtMillis are
        // never left unassigned.
        throw null;
    }

    /**
     * Gives code outside the class access to the private binding through an explicit view
     * argument.
     */
    public static final SubscriptionViewBinding bindingOf(SubscriptionView thisRef) {
        return thisRef.getBinding();
    }

    /**
     * Same access pattern for the lifecycle scope; it returns null while the view has no
     * LifecycleOwner.
     */
    public static final LifecycleCoroutineScope lifecycleScopeOf(SubscriptionView thisRef) {
        return thisRef.getLifecycleScope();
    }

    /**
     * Uses the java.util.Currency symbol for the product's ISO currency code in the default
     * locale; a three-character symbol gets a trailing space, so "CHF" becomes "CHF " while "$"
     * stays as it is. An unknown currency code makes Currency.getInstance throw
     * IllegalArgumentException.
     */
    public static String getCurrencySymbol(StoreProduct product) {
        String symbol = Currency.getInstance(product.getPrice().getCurrencyCode()).getSymbol();
        if (symbol.length() == 3) {
            StringBuilder builder = new StringBuilder();
            builder.append(symbol);
            builder.append(" ");
            symbol = builder.toString();
        }
        return symbol;
    }

    /**
     * Walks the ContextWrapper chain from the view's context until it finds an Activity; it
     * returns null when the chain ends first, and that null is what gets passed to purchase.
     */
    private final Activity getActivity() {
        Context context;
        for (context = this.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
        }

        return null;
    }

    /**
     * Resolves the lazy collector on its first call; later calls return the same instance.
     */
    private final AnalyticsTracker3 getAnalyticsCollector() {
        return (AnalyticsTracker3) this.analyticsCollector.getValue();
    }

    private final SubscriptionViewBinding getBinding() {
        SubscriptionViewBinding binding = this.binding;
        return binding;
    }

    private final AnalyticsTracker2 getEventTracker() {
        return (AnalyticsTracker2) this.eventTracker.getValue();
    }

    /**
     * Returns null while no LifecycleOwner is registered on this view or its ancestors, which
     * callers treat as not started.
     */
    private final Lifecycle getLifecycle() {
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(this);
        if (owner != null) {
            return owner.getLifecycle();
        }
        return null;
    }

    /**
     * Returns the owner's lifecycle coroutine scope, or null before attachment; every caller
     * checks for null and silently skips its launch in that case.
     */
    private final LifecycleCoroutineScope getLifecycleScope() {
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(this);
        if (owner != null) {
            return androidx.lifecycle.LifecycleKt.getCoroutineScope(owner.getLifecycle());
        }
        return null;
    }

    /**
     * Marks the activating preference as true, then scans the store products for the first
     * non-null one whose id equals sku. A match starts a purchase whose result goes to
     * onPurchaseResult; no match launches continuation case 3 and logs WRONG_SKU; any Throwable
     * launches case 4 and logs CRASH. Only onPurchaseResult sets the flag back to false.
     */
    public static final Unit onProductsLoaded(SubscriptionView thisRef, String sku, Map storeProducts) {
        ActivationPrefs.setActivating(thisRef.preferencesManager, true);

        try {
            // Only the map's values are searched; its keys are ignored, and a null value is
            // skipped because its id counts as null.
            Iterator iterator = ((Iterable) storeProducts.values()).iterator();
            Object found = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }

                Object candidate = iterator.next();
                StoreProduct candidateProduct = (StoreProduct) candidate;
                String candidateId = candidateProduct != null ? candidateProduct.getId() : null;
                if (Intrinsics.areEqual(candidateId, sku)) {
                    found = candidate;
                    break;
                }
            }

            StoreProduct selected = (StoreProduct) found;
            if (selected != null) {
                // The five untyped results are cast and unboxed into onPurchaseResult's parameters
                // in order: success, pending, error code, message and the final flag.
                kotlin.jvm.functions.Function5 listener = (success, pending, errorCode, errorMessage, purchased) -> onPurchaseResult(thisRef, selected, sku, (Boolean) success, (Boolean) pending, (PurchaseErrorCode) errorCode, (String) errorMessage, (Boolean) purchased);
                // getActivity may be null when the view's context does not wrap an Activity.
                thisRef.subscriptionsManager.purchase(thisRef.getActivity(), thisRef.subscriptionsConfig, selected, listener);
            } else {
                LifecycleCoroutineScope lifecycleScope = thisRef.getLifecycleScope();
                if (lifecycleScope != null) {
                    lifecycleScope.launchWhenCreated(new SubscriptionResultContinuation(thisRef, null, 3));
                }

                // The message embeds the requested SKU, so a request for "abc" logs "Sku abc is
                // wrong".
                thisRef.analytics.trackEvent(new AnalyticsEvent3("Mask", thisRef.getAbScreen(), "WRONG_SKU", "Sku " + sku + " is wrong", false, (String) thisRef.filterData.getFirst(), (String) thisRef.filterData.getSecond(), sku, 256));
            }
        } catch (Throwable error) {
            // Catches any Throwable from the lookup or the purchase call itself, including the
            // ClassCastException raised when a value is not a StoreProduct.
            LifecycleCoroutineScope lifecycleScope = thisRef.getLifecycleScope();
            if (lifecycleScope != null) {
                lifecycleScope.launchWhenCreated(new SubscriptionResultContinuation(thisRef, null, 4));
            }

            thisRef.analytics.trackEvent(new AnalyticsEvent3("Mask", thisRef.getAbScreen(), "CRASH", error.getMessage(), false, (String) thisRef.filterData.getFirst(), (String) thisRef.filterData.getSecond(), sku, 256));
        }

        return Unit.INSTANCE;
    }

    /**
     * Clears the activating flag, reports the result through eventTracker with the plan's index,
     * then branches. On success it may send one of two pixel events and logs activation; on
     * failure it may set use_5_mechanics and logs the error. Each path launches its own
     * continuation, and every path then also launches continuation case 2.
     */
    public static final Unit onPurchaseResult(SubscriptionView thisRef, StoreProduct product, String sku, boolean success, boolean pending, PurchaseErrorCode errorCode, String errorMessage, boolean revenueCatInvalid) {
        ActivationPrefs.setActivating(thisRef.preferencesManager, false);
        // A null error code and a null message are both reported as empty strings to eventTracker,
        // while the later analytics failure event still receives the raw, possibly null values.
        String errorName = errorCode != null ? errorCode.name() : null;
        if (errorName == null) {
            errorName = "";
        }

        String message = errorMessage == null ? "" : errorMessage;
        String defaultSku = "uni.persona.vip.yearly.36";
        // Finds the position of currentSku in productIds. With productIds [a, b, c] and currentSku
        // c the index is 2; with a null or unlisted currentSku the search ends at -1, which the
        // existing rule turns into 1.
        Iterator skuIterator = ((ProductConfig) thisRef.subscriptionsConfig).productIds.iterator();
        int skuIndex = 0;
        while (true) {
            if (!skuIterator.hasNext()) {
                skuIndex = -1;
                break;
            }
            if (Intrinsics.areEqual((String) skuIterator.next(), thisRef.currentSku)) {
                break;
            }
            skuIndex++;
        }
        // An unknown SKU is reported under the second configured entry
        if (skuIndex == -1) {
            skuIndex = 1;
        }

        // revenueCatIds is read at the same index as productIds, so it needs an entry at every
        // productIds position and at index 1 for the fallback; a shorter list throws
        // IndexOutOfBoundsException here.
        if (success) {
            // The price is sent in whole currency units: 4,990,000 micros divided by one million
            // gives 4.99. The same value fills both price arguments.
            thisRef.getEventTracker().dispatchEvent(new AnalyticsEvent7(thisRef.currentSku != null ? thisRef.currentSku : defaultSku, (String) ((ProductConfig) thisRef.subscriptionsConfig).revenueCatIds.get(skuIndex), thisRef.getAbScreen(), thisRef.source.getName(), product.getPrice().getAmountMicros() / 1E06F, product.getPrice().getCurrencyCode(), product.getPrice().getAmountMicros() / 1E06F));
        } else {
            AnalyticsTracker2 eventTracker = thisRef.getEventTracker();
            String reportedSku = defaultSku;
            if (thisRef.currentSku != null) {
                reportedSku = thisRef.currentSku;
            }

            eventTracker.dispatchEvent(new TrackingEvent2(reportedSku, (String) ((ProductConfig) thisRef.subscriptionsConfig).revenueCatIds.get(skuIndex), thisRef.getAbScreen(), thisRef.source.getName(), errorName, message, pending));
        }

        if (success) {
            // Pixel events are sent only when pixel_available is stored as true; each one carries
            // the five stored pixel strings, which read as null when absent, plus the price and
            // currency.
            if (PrefsStore.getBoolean$default(BitmapUtils.getAccountStore(), "pixel_available", false, 4)) {
                // This flag, the final purchase-result value, chooses the subscribe event when
                // true and the start-trial event when false.
                if (revenueCatInvalid) {
                    String userAgent = PrefsStore.getString$default(BitmapUtils.getAccountStore(), "pixel_user_agent", null, 4);
                    String fbc = PrefsStore.getString$default(BitmapUtils.getAccountStore(), "pixel_fbc", null, 4);
                    String fbp = PrefsStore.getString$default(BitmapUtils.getAccountStore(), "pixel_fbp", null, 4);
                    String gcl = PrefsStore.getString$default(BitmapUtils.getAccountStore(), "pixel_gcl", null, 4);
                    String gclid = PrefsStore.getString$default(BitmapUtils.getAccountStore(), "pixel_gclid", null, 4);
                    Float price = product.getPrice().getAmountMicros() / 1E06F;
                    String currencyCode = product.getPrice().getCurrencyCode();
                    thisRef.analytics.trackEvent(new PixelSubscribeEvent(userAgent, fbc, fbp, gcl, gclid, price, currencyCode));
                } else {
                    String userAgent = PrefsStore.getString$default(BitmapUtils.getAccountStore(), "pixel_user_agent", null, 4);
                    String fbc = PrefsStore.getString$default(BitmapUtils.getAccountStore(), "pixel_fbc", null, 4);
                    String fbp = PrefsStore.getString$default(BitmapUtils.getAccountStore(), "pixel_fbp", null, 4);
                    String gcl = PrefsStore.getString$default(BitmapUtils.getAccountStore(), "pixel_gcl", null, 4);
                    String gclid = PrefsStore.getString$default(BitmapUtils.getAccountStore(), "pixel_gclid", null, 4);
                    Float price = product.getPrice().getAmountMicros() / 1E06F;
                    String currencyCode = product.getPrice().getCurrencyCode();
                    thisRef.analytics.trackEvent(new PixelStartTrialEvent(userAgent, fbc, fbp, gcl, gclid, price, currencyCode));
                }
            }

            AnalyticsTracker4 analytics = thisRef.analytics;
            String abScreen = thisRef.getAbScreen();
            Pair filterData = thisRef.filterData;
            String first = (String) filterData.getFirst();
            String second = (String) filterData.getSecond();
            int index = thisRef.paywallType;
            // Resolves to "purchase" when revenueCatInvalid is true and to "trial" otherwise; the
            // same choice picks the pixel event above.
            String purchaseType = revenueCatInvalid ? "purchase" : null;
            String kind = purchaseType == null ? "trial" : purchaseType;

            analytics.trackEvent(new SubscriptionActivatedEvent("Mask", abScreen, sku, first, second, index, kind, sku, 256));
            LifecycleCoroutineScope lifecycleScope = thisRef.getLifecycleScope();
            if (lifecycleScope != null) {
                lifecycleScope.launchWhenCreated(new SubscriptionResultContinuation(thisRef, null, 0));
            }
        } else {
            // Only this error code sets use_5_mechanics; other failures leave the preference
            // unchanged.
            if (errorCode == PurchaseErrorCode.PURCHASE_NOT_ALLOWED) {
                thisRef.preferencesManager.putBoolean2("use_5_mechanics", true);
            }

            AnalyticsTracker4 analytics = thisRef.analytics;
            String abScreen = thisRef.getAbScreen();
            String errorCodeName = errorCode != null ? errorCode.name() : null;
            analytics.trackEvent(new AnalyticsEvent3("Mask", abScreen, errorCodeName, errorMessage, pending, (String) thisRef.filterData.getFirst(), (String) thisRef.filterData.getSecond(), sku, 256));
            // A pending failure skips continuation case 1, so only a final failure launches it.
            if (!pending) {
                LifecycleCoroutineScope lifecycleScope = thisRef.getLifecycleScope();
                if (lifecycleScope != null) {
                    lifecycleScope.launchWhenCreated(new SubscriptionResultContinuation(thisRef, null, 1));
                }
            }
        }

        // Runs after the success and failure branches; a success launches case 0 and then case 2,
        // and a final failure launches case 1 and then case 2.
        LifecycleCoroutineScope lifecycleScope = thisRef.getLifecycleScope();
        if (lifecycleScope != null) {
            lifecycleScope.launchWhenCreated(new SubscriptionResultContinuation(thisRef, null, 2));
        }

        return Unit.INSTANCE;
    }

    /**
     * On success it stores the id of the first package whose product has the hard-coded yearly id
     * as currentSku, null if none has it, replacing any earlier choice, and marks subscriptions as
     * initialized. A PURCHASE_NOT_ALLOWED failure launches continuation case 5; any other failure
     * hands the error code to task 21. onReady always runs at the end.
     */
    public static final Unit onPackagesLoaded(SubscriptionView thisRef, Function1 onReady, boolean success, PurchaseErrorCode errorCode, Map rawPackages) {
        if (success) {
            // Null packages and packages without a product are skipped because their id counts as
            // null.
            Iterator iterator = ((Iterable) rawPackages.values()).iterator();
            Object found = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }

                Object candidate = iterator.next();
                com.revenuecat.purchases.Package candidatePackage = (com.revenuecat.purchases.Package) candidate;
                StoreProduct candidateProduct = candidatePackage != null ? candidatePackage.getProduct() : null;
                String candidateId = candidateProduct != null ? candidateProduct.getId() : null;
                if (Intrinsics.areEqual(candidateId, "uni.persona.vip.yearly.36")) {
                    found = candidate;
                    break;
                }
            }

            com.revenuecat.purchases.Package selectedPackage = (com.revenuecat.purchases.Package) found;
            StoreProduct selectedProduct = selectedPackage != null ? selectedPackage.getProduct() : null;
            thisRef.currentSku = selectedProduct != null ? selectedProduct.getId() : null;
            thisRef.subscriptionsInitialized = true;
            LifecycleCoroutineScope lifecycleScope = thisRef.getLifecycleScope();
            if (lifecycleScope != null) {
                // The whole raw package map goes to task 22, not only the matched package.
                lifecycleScope.launchWhenCreated(new SuspendTaskLambda(thisRef, rawPackages, null, 22));
            }
        } else if (errorCode == PurchaseErrorCode.PURCHASE_NOT_ALLOWED) {
            LifecycleCoroutineScope lifecycleScope = thisRef.getLifecycleScope();
            if (lifecycleScope != null) {
                lifecycleScope.launchWhenCreated(new SubscriptionResultContinuation(thisRef, null, 5));
            }
        } else {
            LifecycleCoroutineScope lifecycleScope = thisRef.getLifecycleScope();
            if (lifecycleScope != null) {
                lifecycleScope.launchWhenCreated(new SuspendTaskLambda(thisRef, errorCode, null, 21));
            }
        }

        // Called on every outcome; after a failure it still reports true if an earlier call
        // succeeded, because the flag is never reset here.
        onReady.invoke(thisRef.subscriptionsInitialized);
        return Unit.INSTANCE;
    }

    @Override
    public final void showTitle(String dataSource, String style) {
        // The title is part one, a space and the style word. Dark part one with data source "mgd"
        // ends in "GLOSSY"; an unmapped source such as "foo" with style "Soft" ends in "Soft".
        String titlePart = this.getContext().getString(R.string.title_subscription_view_title_part1);
        Object styleName = this.styleNames.getOrDefault(dataSource, style);
        StringBuilder builder = new StringBuilder();
        builder.append(titlePart);
        builder.append(" ");
        builder.append(styleName);
        String fullTitle = builder.toString();
        SpannableString spannable = new SpannableString(fullTitle);
        // The span starts at the space after part one and runs to the end, so the space and style
        // word are colored. 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either
        // edge is not colored.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#3EC195")), titlePart.length(), fullTitle.length(), 33);
        this.getBinding().title.setText(spannable);
        // Launched in this view's own coroutine scope on the config dispatcher, not on the
        // lifecycle scope, so it runs even before attachment; detaching cancels it through
        // priceJob.
        this.priceJob = CoroutineLauncher2.launch(this, this.dispatchers.config, null, new DetectionLambda(this, dataSource, null, 23), 2);
    }

    /** A filter's preview card (FilterResult's camera filter preview): its title, and its preview image loaded into the background. */
    public final void bind(String title, String previewUrl) {
        // Glide.with(this) ties the image request to this view, so the load is dropped along with
        // the view.
        this.getBinding().title.setText(title);
        com.bumptech.glide.Glide.with(this).load(previewUrl).into(this.getBinding().subscriptionsBackgroundImage);
    }

    /**
     * Does nothing unless the lifecycle has reached STARTED; otherwise it makes the overlay and
     * animation visible (0 is View.VISIBLE), loops the animation without end (-1) and disables the
     * next button while the overlay shows.
     */
    public final void showProgress() {
        Lifecycle lifecycle = this.getLifecycle();
        if (lifecycle != null) {
            Lifecycle.State state = lifecycle.getCurrentState();
            if (state != null && state.compareTo(Lifecycle.State.STARTED) >= 0) {
                Lifecycle currentLifecycle = this.getLifecycle();
                if (currentLifecycle != null) {
                    Lifecycle.State currentState = currentLifecycle.getCurrentState();
                    if (currentState != null && currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
                        this.getBinding().progressBackground.setVisibility(0);
                        this.getBinding().progressAnimation.setVisibility(0);
                        this.getBinding().progressAnimation.setRepeatCount(-1);
                        this.getBinding().progressAnimation.playAnimation();
                    }
                }

                this.getBinding().nextButton.setEnabled(false);
            }
        }
    }

    /**
     * Mirrors showProgress under the same STARTED check: hides the overlay and animation (8 is
     * View.GONE), sets the loop count to zero and enables the next button again.
     */
    public final void hideProgress() {
        Lifecycle lifecycle = this.getLifecycle();
        if (lifecycle != null) {
            Lifecycle.State state = lifecycle.getCurrentState();
            if (state != null && state.compareTo(Lifecycle.State.STARTED) >= 0) {
                Lifecycle currentLifecycle = this.getLifecycle();
                if (currentLifecycle != null) {
                    Lifecycle.State currentState = currentLifecycle.getCurrentState();
                    if (currentState != null && currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
                        this.getBinding().progressBackground.setVisibility(8);
                        this.getBinding().progressAnimation.setVisibility(8);
                        this.getBinding().progressAnimation.setRepeatCount(0);
                    }
                }

                this.getBinding().nextButton.setEnabled(true);
            }
        }
    }

    /**
     * Dispatches an all-attempts-failed event for the current plan's index first, then picks a
     * SKU: currentSku if set, else the yearly SKU listed in productIds when defaultSubscription is
     * true. With no SKU it requests offerings again with a retry action and returns; with one, and
     * only while the view is STARTED, it shows progress, logs a "default" activation and fetches
     * products for that SKU.
     */
    public final void selectDefaultSubscription() {
        Iterator skuIterator = ((ProductConfig) this.subscriptionsConfig).productIds.iterator();
        int skuIndex = 0;
        while (true) {
            if (!skuIterator.hasNext()) {
                skuIndex = -1;
                break;
            }
            if (Intrinsics.areEqual((String) skuIterator.next(), this.currentSku)) {
                break;
            }
            skuIndex++;
        }
        // An unknown SKU is reported under the second configured entry
        if (skuIndex == -1) {
            skuIndex = 1;
        }

        AnalyticsTracker2 eventTracker = this.getEventTracker();
        String reportedSku = this.currentSku;
        if (reportedSku == null) {
            reportedSku = "uni.persona.vip.yearly.36";
        }

        eventTracker.dispatchEvent(new AllAttemptsFailedEvent(reportedSku, (String) ((ProductConfig) this.subscriptionsConfig).revenueCatIds.get(skuIndex), this.getAbScreen(), this.source.getName()));
        // defaultEntry stays null when productIds does not contain the yearly literal, so a null
        // currentSku then takes the retry path even while defaultSubscription is true.
        Iterator productIterator = ((Iterable) ((ProductConfig) this.subscriptionsConfig).productIds).iterator();
        Object defaultEntry = null;
        while (true) {
            if (!productIterator.hasNext()) {
                break;
            }

            Object candidate = productIterator.next();
            if (Intrinsics.areEqual((String) candidate, "uni.persona.vip.yearly.36")) {
                defaultEntry = candidate;
                break;
            }
        }

        String defaultSku = (String) defaultEntry;
        String selectedSku = this.currentSku;
        if (selectedSku == null) {
            if (this.defaultSubscription) {
                selectedSku = defaultSku;
            } else {
                selectedSku = null;
            }

            if (selectedSku == null) {
                SubscriptionRetryAction retryAction = new SubscriptionRetryAction(this, 0);
                // The retry fetch is issued whatever the lifecycle state is, unlike the product
                // fetch below.
                this.subscriptionsManager.fetchOfferings(this.subscriptionsConfig, new ResultCallbackAction(this, retryAction, 3));
                return;
            }
        }

        Lifecycle lifecycle = this.getLifecycle();
        if (lifecycle != null) {
            Lifecycle.State state = lifecycle.getCurrentState();
            if (state != null && state.compareTo(Lifecycle.State.STARTED) >= 0) {
                this.showProgress();
            }
        }

        // Below STARTED, or before attachment, nothing further happens: no progress, no event and
        // no product fetch, and no retry is scheduled.
        Lifecycle currentLifecycle = this.getLifecycle();
        if (currentLifecycle != null) {
            Lifecycle.State currentState = currentLifecycle.getCurrentState();
            if (currentState != null && currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
                this.analytics.trackEvent(new SubscriptionActivatingEvent("Mask", this.getAbScreen(), (String) this.filterData.getFirst(), (String) this.filterData.getSecond(), "default", selectedSku));
                // The chosen SKU travels inside the callback action so that its result can be
                // matched against the fetched products.
                this.subscriptionsManager.fetchProducts(this.subscriptionsConfig, new ResultCallbackAction(4, this, selectedSku));
            }
        }
    }

    /**
     * Returns "new_and_alert" when the alert A/B flag in preferences is set and "new" otherwise;
     * every screen-level event uses this value.
     */
    public final String getAbScreen() {
        StringBuilder builder = new StringBuilder();
        String suffix = "_and_alert";
        if (!RemoteConfigFlags.ensureSubscriptionAlertAb(this.preferencesManager)) {
            suffix = null;
        }

        if (suffix != null) {
            return new StringBuilder().append("new").append(suffix).toString();
        }

        String empty = "";
        builder.append("new");
        builder.append(empty);
        return builder.toString();
    }

    public final AnalyticsTracker4 getAnalytics() {
        return this.analytics;
    }

    public final float getCloseAlpha() {
        return this.closeAlpha;
    }

    /**
     * Built only from dispatchers.primaryDispatcher with no Job element, so coroutines launched in
     * this scope, like showTitle's, stop only when they are cancelled explicitly, as
     * onDetachedFromWindow does with priceJob.
     */
    @Override
    public CoroutineContext getCoroutineContext() {
        kotlinx.coroutines.CoroutineDispatcher dispatcher = this.dispatchers.primaryDispatcher;
        return dispatcher.plus(dispatcher);
    }

    public final String getCurrentSku() {
        return this.currentSku;
    }

    public final Pair<String, String> getFilterData() {
        return this.filterData;
    }

    public final boolean getFromCard() {
        return this.fromCard;
    }

    public final String getLifetimePrice() {
        return this.lifetimePrice;
    }

    public final String getLifetimeSKU() {
        return this.lifetimeSKU;
    }

    public final String getMonthlyPrice() {
        return this.monthlyPrice;
    }

    public final String getMonthlySKU() {
        return this.monthlySKU;
    }

    public final PrefsStore getPreferencesManager() {
        return this.preferencesManager;
    }

    public final ProductInfo2 getSource() {
        return this.source;
    }

    public final PurchaseOptions getSubscriptionsConfig() {
        return this.subscriptionsConfig;
    }

    public final EventBus getSubscriptionsManager() {
        return this.subscriptionsManager;
    }

    public final String getYearlyPrice() {
        return this.yearlyPrice;
    }

    public final String getYearlySKU() {
        return this.yearlySKU;
    }

    /**
     * Clips the thumbnail to a 6 dp rounded outline, then plays a LINE transition from the first
     * bitmap to the second and starts its animation.
     */
    public final void playPreviewTransition(Bitmap bitmap, Bitmap bitmap2) {
        ViewAnimations.clipToRoundedOutline(this.getBinding().animatedThumbnail, DimensionUtils.dpToPx(6f));
        this.getBinding().animatedThumbnail.showTransition(bitmap, bitmap2, AnimatedPreviewView.TransitionType.LINE, null);
        this.getBinding().animatedThumbnail.startAnimation();
    }

    /**
     * Highlights one plan and sets the next button text. The yearly branch runs when
     * defaultSubscription is true or currentSku equals yearlySKU, which includes both being null;
     * otherwise the monthly or lifetime branch runs on a match, and a currentSku matching neither
     * leaves the views unchanged.
     */
    public final void applySelectedPlan() {
        if (!this.defaultSubscription && !Intrinsics.areEqual(this.currentSku, this.yearlySKU)) {
            if (Intrinsics.areEqual(this.currentSku, this.monthlySKU)) {
                // Only check icons, button backgrounds and the button text differ between
                // branches; every title and price gets the same themed color in all three.
                this.getBinding().yearlyCheck.setImageResource(R.drawable.ic_check_subs_inactive);
                this.getBinding().monthlyCheck.setImageResource(R.drawable.ic_check_subs_active);
                this.getBinding().lifetimeCheck.setImageResource(R.drawable.ic_check_subs_inactive);
                this.getBinding().yearlySubscriptionTitle.setTextColor(ColorUtils4.resolveColor(AttrIds.colorEditorText, -1, this.getContext()));
                this.getBinding().yearlySubscriptionTitle.setTextColor(ColorUtils4.resolveColor(AttrIds.colorEditorText, -1, this.getContext()));
                this.getBinding().monthlySubscriptionTitle.setTextColor(ColorUtils4.resolveColor(AttrIds.colorEditorText, -1, this.getContext()));
                this.getBinding().monthlySubscriptionPrice.setTextColor(ColorUtils4.resolveColor(AttrIds.colorEditorText, -1, this.getContext()));
                this.getBinding().lifetimeSubscriptionTitle.setTextColor(ColorUtils4.resolveColor(AttrIds.colorEditorText, -1, this.getContext()));
                this.getBinding().lifetimeSubscriptionPrice.setTextColor(ColorUtils4.resolveColor(AttrIds.colorEditorText, -1, this.getContext()));
                this.getBinding().subscriptionYearlyButton.setBackground(this.getContext().getDrawable(R.drawable.bg_subscription_new_video));
                this.getBinding().subscriptionMonthlyButton.setBackground(this.getContext().getDrawable(R.drawable.bg_subscription_new_video_active));
                this.getBinding().subscriptionLifetimeButton.setBackground(this.getContext().getDrawable(R.drawable.bg_subscription_new_video));
                // The monthly and lifetime branches both set the same button string.
                this.getBinding().nextButton.setText(this.getContext().getString(R.string.title_subscription_weekly_button));
            } else if (Intrinsics.areEqual(this.currentSku, this.lifetimeSKU)) {
                this.getBinding().yearlyCheck.setImageResource(R.drawable.ic_check_subs_inactive);
                this.getBinding().monthlyCheck.setImageResource(R.drawable.ic_check_subs_inactive);
                this.getBinding().lifetimeCheck.setImageResource(R.drawable.ic_check_subs_active);
                this.getBinding().yearlySubscriptionTitle.setTextColor(ColorUtils4.resolveColor(AttrIds.colorEditorText, -1, this.getContext()));
                this.getBinding().yearlySubscriptionTitle.setTextColor(ColorUtils4.resolveColor(AttrIds.colorEditorText, -1, this.getContext()));
                this.getBinding().monthlySubscriptionTitle.setTextColor(ColorUtils4.resolveColor(AttrIds.colorEditorText, -1, this.getContext()));
                this.getBinding().monthlySubscriptionPrice.setTextColor(ColorUtils4.resolveColor(AttrIds.colorEditorText, -1, this.getContext()));
                this.getBinding().lifetimeSubscriptionTitle.setTextColor(ColorUtils4.resolveColor(AttrIds.colorEditorText, -1, this.getContext()));
                this.getBinding().lifetimeSubscriptionPrice.setTextColor(ColorUtils4.resolveColor(AttrIds.colorEditorText, -1, this.getContext()));
                this.getBinding().subscriptionYearlyButton.setBackground(this.getContext().getDrawable(R.drawable.bg_subscription_new_video));
                this.getBinding().subscriptionMonthlyButton.setBackground(this.getContext().getDrawable(R.drawable.bg_subscription_new_video));
                this.getBinding().subscriptionLifetimeButton.setBackground(this.getContext().getDrawable(R.drawable.bg_subscription_new_video_active));
                this.getBinding().nextButton.setText(this.getContext().getString(R.string.title_subscription_weekly_button));
            }
        } else {
            this.getBinding().yearlyCheck.setImageResource(R.drawable.ic_check_subs_active);
            this.getBinding().monthlyCheck.setImageResource(R.drawable.ic_check_subs_inactive);
            this.getBinding().lifetimeCheck.setImageResource(R.drawable.ic_check_subs_inactive);
            this.getBinding().yearlySubscriptionTitle.setTextColor(ColorUtils4.resolveColor(AttrIds.colorEditorText, -1, this.getContext()));
            this.getBinding().yearlySubscriptionTitle.setTextColor(ColorUtils4.resolveColor(AttrIds.colorEditorText, -1, this.getContext()));
            this.getBinding().monthlySubscriptionTitle.setTextColor(ColorUtils4.resolveColor(AttrIds.colorEditorText, -1, this.getContext()));
            this.getBinding().monthlySubscriptionPrice.setTextColor(ColorUtils4.resolveColor(AttrIds.colorEditorText, -1, this.getContext()));
            this.getBinding().lifetimeSubscriptionTitle.setTextColor(ColorUtils4.resolveColor(AttrIds.colorEditorText, -1, this.getContext()));
            this.getBinding().lifetimeSubscriptionPrice.setTextColor(ColorUtils4.resolveColor(AttrIds.colorEditorText, -1, this.getContext()));
            this.getBinding().subscriptionYearlyButton.setBackground(this.getContext().getDrawable(R.drawable.bg_subscription_new_video_active));
            this.getBinding().subscriptionMonthlyButton.setBackground(this.getContext().getDrawable(R.drawable.bg_subscription_new_video));
            this.getBinding().subscriptionLifetimeButton.setBackground(this.getContext().getDrawable(R.drawable.bg_subscription_new_video));
            // The trial layout joins the two capitalized strings with a newline and styles
            // everything after the first part differently.
            if (this.trialSupported) {
                String weeklyText = this.getContext().getString(R.string.title_subscription_weekly_button);
                Locale locale = Locale.US;
                String weeklyCased = StringUtils.capitalize(weeklyText, locale);
                String monthlyText = this.getContext().getString(R.string.title_subscription_monthly_button);
                // Both parts go through capitalize with Locale.US rather than the device locale.
                String buttonText = ViewAndTextUtils.concat(weeklyCased, "\n", StringUtils.capitalize(monthlyText, locale));
                SpannableStringBuilder spannable = new SpannableStringBuilder(buttonText);
                Typeface typeface = Typeface.DEFAULT;
                // The span covers the newline and second part, from weeklyCased.length() to the
                // end, in the default typeface at 13 dp; 34 is Spanned.SPAN_EXCLUSIVE_INCLUSIVE.
                spannable.setSpan(new CustomTypefaceSpan(Objects.requireNonNull(typeface), DimensionUtils.dpToPx(13f), null), weeklyCased.length(), buttonText.length(), 34);
                this.getBinding().nextButton.setText(spannable);
            } else {
                this.getBinding().nextButton.setText(this.getContext().getString(R.string.title_subscription_weekly_button));
            }
        }
    }

    /**
     * Cancels showTitle's pending job, then reports the time on screen in whole seconds under the
     * source name, normalized with Locale.US; 95,400 ms after shownAtMillis is reported as 95.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        kotlinx.coroutines.Job job = this.priceJob;
        if (job != null) {
            job.cancel(null);
        }

        AnalyticsTracker2 eventTracker = this.getEventTracker();
        String sourceName = this.source.getName();
        Locale locale = Locale.US;
        String screenName = StringUtils.normalize(locale, sourceName, locale);
        String abScreen = this.getAbScreen();
        // Integer division truncates, so a view detached after 999 ms reports 0 seconds.
        eventTracker.dispatchEvent(new AnalyticsEvent7(screenName, (int) ((System.currentTimeMillis() - this.shownAtMillis) / 1000L), 10, abScreen));
    }

    public final void setAnalytics(AnalyticsTracker4 analyticsTracker) {
        this.analytics = analyticsTracker;
    }

    /**
     * Only stores the value; the highlight changes only when applySelectedPlan runs again.
     */
    public final void setCurrentSku(String sku) {
        this.currentSku = sku;
    }

    /**
     * Affects both applySelectedPlan and the fallback in selectDefaultSubscription, but refreshes
     * neither view state by itself.
     */
    public final void setDefaultSubscription(boolean value) {
        this.defaultSubscription = value;
    }

    /**
     * Both halves are cast to String when events are built, so a pair holding other types fails
     * then, not here.
     */
    public final void setFilterData(Pair<String, String> data) {
        this.filterData = data;
    }

    public final void setFromCard(boolean fromCard) {
        this.fromCard = fromCard;
    }

    public final void setLifetimePrice(String price) {
        this.lifetimePrice = price;
    }

    public final void setLifetimeSKU(String sku) {
        this.lifetimeSKU = sku;
    }

    public final void setMonthlyPrice(String price) {
        this.monthlyPrice = price;
    }

    public final void setMonthlySKU(String sku) {
        this.monthlySKU = sku;
    }

    /**
     * Replacing the store after construction does not repeat the timestamp and shown-count writes
     * already made on the old one.
     */
    public final void setPreferencesManager(PrefsStore settingsManager) {
        this.preferencesManager = settingsManager;
    }

    /**
     * The new name is used only by events built after this call; the shown event has already been
     * sent.
     */
    public final void setSource(ProductInfo2 source) {
        this.source = source;
    }

    /**
     * Must be a ProductConfig, because every SKU lookup casts it; the fetches issued by the
     * constructor already used the old value.
     */
    public final void setSubscriptionsConfig(PurchaseOptions config) {
        this.subscriptionsConfig = config;
    }

    public final void setSubscriptionsInitialized(boolean value) {
        this.subscriptionsInitialized = value;
    }

    /**
     * Requests made during construction stay with the previous manager; only later fetches and
     * purchases use this one.
     */
    public final void setSubscriptionsManager(EventBus eventBus) {
        this.subscriptionsManager = eventBus;
    }

    @Override
    public void setTrialSupported(boolean trialSupported) {
        this.trialSupported = trialSupported;
    }

    public final void setYearlyPrice(String price) {
        this.yearlyPrice = price;
    }

    public final void setYearlySKU(String sku) {
        this.yearlySKU = sku;
    }

    /**
     * Passes the SKU list to SetupPricesContinuation case 0 once the lifecycle is CREATED; before
     * attachment there is no scope and the call does nothing.
     */
    public final void setupDefaultPrices(List<String> skus) {
        LifecycleCoroutineScope lifecycleScope = this.getLifecycleScope();
        if (lifecycleScope != null) {
            lifecycleScope.launchWhenCreated(new SetupPricesContinuation(skus, this, null, 0));
        }
    }

    /**
     * Same as setupDefaultPrices but with case 1 and the store products; it is likewise dropped
     * when no lifecycle scope exists.
     */
    public final void setupPrices(List<? extends StoreProduct> products) {
        LifecycleCoroutineScope lifecycleScope = this.getLifecycleScope();
        if (lifecycleScope != null) {
            lifecycleScope.launchWhenCreated(new SetupPricesContinuation(products, this, null, 1));
        }
    }
}
