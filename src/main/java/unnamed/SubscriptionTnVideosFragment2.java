/*
 * Runs a subscription paywall screen: a horizontal carousel of four bundled videos, played through
 * one ExoPlayer, sits beside three plan buttons whose highlight follows sourceOverride, and
 * analytics events are logged at each step. onCreate raises the stored paywall-shown count and
 * logs the opening. onViewCreated finds every view, builds the binding, then wires up the
 * carousel, its snap and scroll listeners, and a player fed one cached media source per video.
 * onResume and onPause flip the playing flag in the fragment-scoped VideoPlayerViewModel, and
 * onDestroyView detaches the adapter, releases the player and logs the seconds since onCreate. The
 * binding is shared state behind every view getter, so those getters and the styling and loading
 * methods work only after onViewCreated has built it. The analytics methods turn sourceOverride
 * into a position in productConfig's parallel lists, falling back to position 1.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.revenuecat.purchases.models.StoreProduct;
import com.norrebex.gradient.photo.ui.core.view.CircleDotsIndicator;
import com.norrebex.gradient.photo.ui.core.view.StatusView;
import com.norrebex.gradient.photo.ui.core.view.recyclerview.SubscriptionSnappingLinearLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.coroutines.CoroutineContext;

public final class SubscriptionTnVideosFragment2 extends BaseSubscriptionFragment implements kotlinx.coroutines.CoroutineScope {

    /**
     * Assigned only in onViewCreated. Every getter and styling method dereferences it, so calling
     * them earlier throws NullPointerException.
     */
    public SubscriptionTnVideosWeeklyBinding binding;
    /**
     * Read from BitmapUtils.urlConfig at construction. Its productIds, revenueCatIds and periods
     * lists are indexed in parallel by the analytics methods, so a position found in productIds is
     * used to read the other two.
     */
    public final ProductConfig productConfig;
    /**
     * Scoped to this fragment's own ViewModelStore and created on the first getValue, so the
     * instance lives for the fragment, not for one view.
     */
    public final ViewModelLazy videoViewModel;
    /**
     * Scoped to the host activity's ViewModelStore, so it outlives this fragment. Its producers
     * call requireActivity, so the first getValue must come while the fragment is attached.
     */
    public final ViewModelLazy onboardingViewModel;
    // Nothing in the tree sets or reads it; MultiRoleDelegate kind 6 (onIndexChanged) reads the
    // active page from videoViewModel's seekIndex.
    public Lazy paywallViewModel;
    /**
     * A single PagerSnapHelper, attached to the carousel in onViewCreated and handed to both
     * ScrollStateNotifiers so they judge snapping against the same helper.
     */
    public final androidx.recyclerview.widget.PagerSnapHelper scrollTracker;
    /**
     * Starts at -1, a value no list position takes.
     */
    public int selectedPosition;
    public final int layoutResId;
    /**
     * Returned unchanged by getDimAlpha; 1.0 is full opacity.
     */
    public final float dimAlpha;
    /**
     * Holds the carousel adapter from onViewCreated until onDestroyView sets it back to null, so
     * every use checks for null first.
     */
    public VideoCarouselAdapter videoAdapter;
    /**
     * Built anew in each onViewCreated, then stopped, released and nulled in onDestroyView. Null
     * between those points.
     */
    public ExoPlayer videoPlayer;
    /**
     * Final, so it is cleared and refilled rather than replaced. The list position of each
     * VideoItem equals its media id in the player, as the loop in onViewCreated sets it.
     */
    public final ArrayList videoItems = new ArrayList<>();
    /**
     * Resolved through AppGraph::sessionAnalytics on the first getAnalytics call, with the default
     * synchronized lazy mode.
     */
    public final Lazy analyticsLogger;
    /**
     * Resolved lazily from AppComponentGetter(26) and cast to AnalyticsTracker3 in onCreate, where
     * currentInstrument() is read for the opening event.
     */
    public final Lazy deviceInfo;
    /**
     * Set in onCreate, not in onViewCreated, so the duration logged in onDestroyView counts from
     * fragment creation.
     */
    public long openedAtMillis;
    /**
     * These three are compared with sourceOverride in applyVariantStyles to pick which plan button
     * is drawn as active.
     */
    public String variantFirst;
    public String variantSecond;
    public String variantThird;

    /**
     * Only wires lazies and plain fields. No view model is created here: each is resolved on its
     * first getValue, which for onboardingViewModel needs an attached activity.
     */
    public SubscriptionTnVideosFragment2() {
        kotlin.jvm.functions.Function0 ownerProducer = () -> this;
        // LazyThreadSafetyMode.NONE gives no synchronization, so the owner must be first read from
        // one thread, in practice the main thread where view models are requested.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (androidx.lifecycle.ViewModelStoreOwner) ownerProducer.invoke());
        kotlin.reflect.KClass videoModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(VideoPlayerViewModel.class);
        kotlin.jvm.functions.Function0 storeProducer = () -> ((androidx.lifecycle.ViewModelStoreOwner) owner.getValue()).getViewModelStore();
        // Falls back to CreationExtras.Empty only when the owner does not implement
        // HasDefaultViewModelProviderFactory. The factory producer below has the same kind of
        // fallback, to this fragment's own default factory.
        kotlin.jvm.functions.Function0 extrasProducer = () -> owner.getValue() instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.getValue()).getDefaultViewModelCreationExtras()
                : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        kotlin.jvm.functions.Function0 factoryProducer = () -> owner.getValue() instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.getValue()).getDefaultViewModelProviderFactory()
                : getDefaultViewModelProviderFactory();
        // Class, store, factory and extras producers are passed to ViewModelLazy, which fetches or
        // creates the VideoPlayerViewModel on first access.
        videoViewModel = new ViewModelLazy(videoModelClass, storeProducer, factoryProducer, extrasProducer);
        layoutResId = LayoutResources3.fragment_subscription_tn_videos_weekly;
        dimAlpha = 1.0F;
        productConfig = BitmapUtils.urlConfig;
        kotlin.reflect.KClass onboardingModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(OnboardingViewModel.class);
        kotlin.jvm.functions.Function0 onboardingStoreProducer = () -> requireActivity().getViewModelStore();
        kotlin.jvm.functions.Function0 onboardingExtrasProducer = () -> requireActivity().getDefaultViewModelCreationExtras();
        kotlin.jvm.functions.Function0 onboardingFactoryProducer = () -> requireActivity().getDefaultViewModelProviderFactory();
        // The activity's store, extras and factory are used, so the OnboardingViewModel instance
        // is the one kept by the activity, not by this fragment.
        onboardingViewModel = new ViewModelLazy(onboardingModelClass, onboardingStoreProducer, onboardingFactoryProducer,
                onboardingExtrasProducer);
        scrollTracker = new androidx.recyclerview.widget.PagerSnapHelper();
        analyticsLogger = LazyKt.lazy(AppGraph::sessionAnalytics);
        deviceInfo = LazyKt.lazy(new AppComponentGetter(26));
        // -1 marks that no carousel position has been chosen yet.
        selectedPosition = -1;
    }

    // Rubles are shown with their sign; three-letter symbols get a trailing space.
    public static String getCurrencySymbol(StoreProduct product) {
        // Currency.getInstance throws IllegalArgumentException for a code that is not a valid ISO
        // 4217 code. getSymbol uses the default locale and returns the code itself when that
        // locale has no symbol for it.
        String symbol = Currency.getInstance(product.getPrice().getCurrencyCode()).getSymbol();
        // Checked before the length test, so a "RUB" result becomes the ruble sign and never gets
        // the trailing space added below.
        if (Intrinsics.areEqual(symbol, "RUB")) {
            return "\u20bd";
        }
        // Example: "$" is returned as is, while a symbol that comes back as the three-letter code,
        // such as "CHF", becomes "CHF " so the amount does not run into it.
        return symbol.length() == 3 ? symbol.concat(" ") : symbol;
    }

    /**
     * This and the other view getters below read binding without a null check, so the base class
     * may call them only once onViewCreated has built the binding.
     */
    @Override
    public final View getRestoreView() {
        SubscriptionTnVideosWeeklyBinding binding = this.binding;
        return binding.closeContainer;
    }

    @Override
    public final int getLayoutId() {
        return this.layoutResId;
    }

    /**
     * The same "scroll_v2_dgr" literal is also written directly into several analytics events in
     * this file, so changing it here does not change those events.
     */
    @Override
    public final String getPlacement() {
        return "scroll_v2_dgr";
    }

    @Override
    public final MaterialButton getPurchaseButton() {
        SubscriptionTnVideosWeeklyBinding binding = this.binding;
        return binding.nextButton;
    }

    @Override
    public final TextView getPrivacyView() {
        SubscriptionTnVideosWeeklyBinding binding = this.binding;
        return binding.privacyPolicyButton;
    }

    @Override
    public final TextView getTermsView() {
        // Returns the view found under ViewIds7.restoreButton, while getBackView below returns the
        // one found under ViewIds7.termsOfUseButton.
        SubscriptionTnVideosWeeklyBinding binding = this.binding;
        return binding.restoreButton;
    }

    @Override
    public final StatusView getStatusView() {
        SubscriptionTnVideosWeeklyBinding binding = this.binding;
        return binding.statusView;
    }

    @Override
    public final TextView getContinueView() {
        SubscriptionTnVideosWeeklyBinding binding = this.binding;
        return binding.managementButton;
    }

    @Override
    public final float getDimAlpha() {
        return this.dimAlpha;
    }

    @Override
    public final ProductConfig getProductsConfig() {
        return this.productConfig;
    }

    @Override
    public final TextView getBackView() {
        SubscriptionTnVideosWeeklyBinding binding = this.binding;
        return binding.termsButton;
    }

    /**
     * Implements CoroutineScope with the network client's primaryDispatcher. The launches in
     * showProducts use the lifecycle scope instead, not this context.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        return BitmapUtils.getNetworkClient().primaryDispatcher;
    }

    @Override
    public final void setupViews() {
        // Indices 0, 1 and 2 tell the shared PlanClickListener which container was tapped: the
        // yearly, monthly and lifetime containers respectively.
        SubscriptionTnVideosWeeklyBinding binding = this.binding;
        // getClass on binding serves as a null check; it throws NullPointerException if the view
        // has not been created yet.
        binding.getClass();
        ((ConstraintLayout) binding.yearlyButton).setOnClickListener(new PlanClickListener(this, 0));
        binding = this.binding;
        binding.getClass();
        ((ConstraintLayout) binding.monthlyButton).setOnClickListener(new PlanClickListener(this, 1));
        binding = this.binding;
        binding.getClass();
        binding.lifetimeButton.setOnClickListener(new PlanClickListener(this, 2));
    }

    @Override
    public final void bindSubscriptionSource(ProductInfo2 subscriptionSource) {
        // Adds nothing to the base behaviour.
        super.bindSubscriptionSource(subscriptionSource);
    }

    @Override
    public final void onPaywallShown() {
        // Finds sourceOverride's position in productIds by exact match. Example: productIds
        // ["a","b","c"] with override "b" gives 1; override "z", or none, gives -1, which becomes
        // 1 below.
        ProductConfig config = this.productConfig;
        Iterator iterator = config.productIds.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            if (Intrinsics.areEqual((String) iterator.next(), this.sourceOverride)) {
                break;
            }
            index++;
        }
        if (index == -1) {
            // Position 1 is the fallback for any override not listed, so the label falls on the
            // second entry.
            index = 1;
        }
        AnalyticsTracker2 analytics = getAnalytics();
        String productId = this.sourceOverride;
        if (productId == null) {
            // A null override is logged as this fixed product id. In that case the position has
            // already fallen back to 1.
            productId = "uni.persona.vip.yearly.36";
        }
        // revenueCatIds needs an entry at the resolved index, so it must have at least two entries
        // and at least as many as productIds. Otherwise get throws IndexOutOfBoundsException.
        String label = (String) config.revenueCatIds.get(index);
        String name = this.source.getName();
        // The event carries the product id, its revenueCatIds label, the placement literal and the
        // source name, in that order.
        analytics.log(new AllAttemptsFailedEvent(productId, label, "scroll_v2_dgr", name));
    }

    @Override
    public final void onPaywallHidden() {
        // Logs only the source name with the fixed 15; no product position is resolved here.
        getAnalytics().log(new AllAttemptsFailedEvent(this.source.getName(), 15));
    }

    @Override
    public final void onLoadingChanged(boolean isLoading) {
        // The true path repeats onPaywallShown's exact-match lookup and fallback to 1, then logs a
        // TrackingEvent2 with the period.
        if (isLoading) {
            ProductConfig config = this.productConfig;
            Iterator iterator = config.productIds.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (Intrinsics.areEqual((String) iterator.next(), this.sourceOverride)) {
                    break;
                }
                index++;
            }
            if (index == -1) {
                index = 1;
            }
            AnalyticsTracker2 analytics = getAnalytics();
            String productId = this.sourceOverride;
            if (productId == null) {
                productId = "uni.persona.vip.yearly.36";
            }
            // This reads periods, not revenueCatIds, so both lists must cover the same
            // indices.
            String type = (String) config.periods.get(index);
            String name = this.source.getName();
            analytics.log(new TrackingEvent2(productId, type, name, 15, false));
            // Returns so that the loading-finished event below is logged only when isLoading is
            // false.
            return;
        }
        AnalyticsTracker2 analytics = getAnalytics();
        String name = this.source.getName();
        // When loading ends, only the source name is logged.
        analytics.log(new AnalyticsEvent7(name));
    }

    @Override
    public final void onSourceBound(ProductInfo2 source) {
        // Ignores its argument and only clears trackScreen.
        this.trackScreen = false;
    }

    @Override
    public final void showProducts(List products) {
        // launchWhenCreated starts the block once the fragment lifecycle is at least CREATED and
        // suspends it while below. The trailing 0 selects the regular-products mode of
        // PaywallPriceCoroutine.
        LifecycleKt.getCoroutineScope(getLifecycle()).launchWhenCreated(new PaywallPriceCoroutine(products, this, null, 0));
    }

    @Override
    public final void showRestoredProducts(List products) {
        // Same as showProducts, except that mode 1 marks the list as restored products.
        LifecycleKt.getCoroutineScope(getLifecycle()).launchWhenCreated(new PaywallPriceCoroutine(products, this, null, 1));
    }

    /**
     * Resolves the product position like onPaywallShown, with two differences: a null
     * sourceOverride never matches, and the test is startsWith rather than areEqual.
     */
    @Override
    public final void onPurchaseResult(boolean success, boolean isRestore, String error, String skuId, StoreProduct product) {
        ProductConfig config = this.productConfig;
        Iterator iterator = config.productIds.iterator();
        int index = 0;
        int selected;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Reset to 1 on every pass, so 1 remains the fallback when the loop ends without a
            // match.
            selected = 1;
            if (!hasNext) {
                index = -1;
                break;
            }
            String candidate = (String) iterator.next();
            String current = this.sourceOverride;
            // The test is whether the override begins with the configured id. Example: productIds
            // ["x.weekly","x.yearly"] and override "x.yearly.36" match at position 1; a shorter
            // override such as "x" matches nothing.
            if (current != null && StringsKt.startsWith(current, candidate, false)) {
                break;
            }
            index++;
        }
        // A found position replaces the fallback of 1; -1 never reaches the list lookups.
        if (index != -1) {
            selected = index;
        }
        // Only the success path dereferences product, so a null product is tolerated only when
        // success is false.
        if (success) {
            AnalyticsTracker2 analytics = getAnalytics();
            String productId = this.sourceOverride;
            if (productId == null) {
                productId = "uni.persona.vip.yearly.36";
            }
            String label = (String) config.revenueCatIds.get(selected);
            String name = this.source.getName();
            // Micros are divided by a million as floats: 4 990 000 micros gives 4.99. Float
            // precision can shift the last digits of large amounts.
            float price = product.getPrice().getAmountMicros() / 1E06F;
            String currencyCode = product.getPrice().getCurrencyCode();
            // Computed the same way as price, so the event receives the same amount twice.
            float revenue = product.getPrice().getAmountMicros() / 1E06F;
            analytics.log(new AnalyticsEvent7(productId, label, "scroll_v2_dgr", name, price, currencyCode, revenue));
            return;
        }
        // The failure event reuses the same label lookup and adds the error, skuId and isRestore
        // flags.
        AnalyticsTracker2 analytics = getAnalytics();
        String productId = this.sourceOverride;
        if (productId == null) {
            productId = "uni.persona.vip.yearly.36";
        }
        String label = (String) config.revenueCatIds.get(selected);
        String name = this.source.getName();
        analytics.log(new TrackingEvent2(productId, label, "scroll_v2_dgr", name, error, skuId, isRestore));
    }

    public final AnalyticsTracker2 getAnalytics() {
        // The first call triggers creation through AppGraph::sessionAnalytics. Later calls return
        // the same tracker.
        return (AnalyticsTracker2) this.analyticsLogger.getValue();
    }

    // Highlights the subscription option that matches the selected product.
    public final void applyVariantStyles() {
        SubscriptionTnVideosWeeklyBinding binding;
        TextView textView;
        FragmentActivity activity;
        // The yearly style in the final else is used when useDefaultSource is set or the override
        // equals variantFirst. Otherwise the override is compared with variantSecond, then
        // variantThird. If it matches neither, no branch runs and the views keep whatever styles
        // they already had.
        if (!this.useDefaultSource && !Intrinsics.areEqual(this.sourceOverride, this.variantFirst)) {
            if (Intrinsics.areEqual(this.sourceOverride, this.variantSecond)) {
                // Monthly selected: the monthly container gets the active background and its texts
                // turn white, while every other text gets the inactive colour and both headers
                // lose their backgrounds.
                binding = this.binding;
                binding.getClass();
                ((ConstraintLayout) binding.yearlyButton).setBackground(null);
                binding = this.binding;
                binding.getClass();
                ((ConstraintLayout) binding.monthlyButton)
                        .setBackground(requireContext().getDrawable(DrawableRes.bg_subscription_tn_videos_active));
                binding = this.binding;
                binding.getClass();
                binding.lifetimeButton.setBackground(null);
                binding = this.binding;
                binding.getClass();
                textView = (TextView) binding.weeklyNumber;
                // requireActivity throws IllegalStateException if the fragment is detached, so
                // this method must run while the fragment is attached.
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.text_subscription_inactive));
                binding = this.binding;
                binding.getClass();
                textView = (TextView) binding.weeklyMainPrice;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.text_subscription_inactive));
                binding = this.binding;
                binding.getClass();
                textView = (TextView) binding.monthlyMonthNumber;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.white));
                binding = this.binding;
                binding.getClass();
                textView = binding.monthlyMonthPrice;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.white));
                binding = this.binding;
                binding.getClass();
                textView = (TextView) binding.yearlyMonthNumber;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.text_subscription_inactive));
                binding = this.binding;
                binding.getClass();
                textView = (TextView) binding.yearlyMonthPrice;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.text_subscription_inactive));
                binding = this.binding;
                binding.getClass();
                textView = (TextView) binding.yearlyMonthTitle;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.text_subscription_inactive));
                binding = this.binding;
                binding.getClass();
                textView = binding.monthlyMonthTitle;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.white));
                binding = this.binding;
                binding.getClass();
                textView = (TextView) binding.monthlyPrice;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.white));
                binding = this.binding;
                binding.getClass();
                textView = (TextView) binding.yearlyPrice;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.text_subscription_inactive));
                binding = this.binding;
                binding.getClass();
                textView = (TextView) binding.weeklyPrice;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.text_subscription_inactive));
                binding = this.binding;
                binding.getClass();
                textView = (TextView) binding.monthlyPricePeriod;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.white));
                binding = this.binding;
                binding.getClass();
                textView = (TextView) binding.yearlyPricePeriod;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.text_subscription_inactive));
                binding = this.binding;
                binding.getClass();
                textView = (TextView) binding.weeklyPricePeriod;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.text_subscription_inactive));
                binding = this.binding;
                binding.getClass();
                textView = binding.lifetimeHeader;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.text_subscription_inactive));
                binding = this.binding;
                binding.getClass();
                textView = (TextView) binding.yearlyHeader;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.text_subscription_inactive));
                binding = this.binding;
                binding.getClass();
                binding.lifetimeHeader.setBackground(null);
                binding = this.binding;
                binding.getClass();
                ((TextView) binding.yearlyHeader).setBackground(null);
            } else if (Intrinsics.areEqual(this.sourceOverride, this.variantThird)) {
                // Lifetime selected: the lifetime container gets the active background, and the
                // views found under the weekly ids plus the lifetime header turn white. The rest
                // use white_transparent rather than the inactive colour used by the other two
                // branches.
                binding = this.binding;
                binding.getClass();
                ((ConstraintLayout) binding.yearlyButton).setBackground(null);
                binding = this.binding;
                binding.getClass();
                ((ConstraintLayout) binding.monthlyButton).setBackground(null);
                binding = this.binding;
                binding.getClass();
                binding.lifetimeButton.setBackground(requireContext().getDrawable(DrawableRes.bg_subscription_tn_videos_active));
                binding = this.binding;
                binding.getClass();
                textView = (TextView) binding.weeklyNumber;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.white));
                binding = this.binding;
                binding.getClass();
                textView = (TextView) binding.weeklyMainPrice;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.white));
                binding = this.binding;
                binding.getClass();
                textView = (TextView) binding.monthlyMonthNumber;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.white_transparent));
                binding = this.binding;
                binding.getClass();
                textView = binding.monthlyMonthPrice;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.white_transparent));
                binding = this.binding;
                binding.getClass();
                textView = (TextView) binding.yearlyMonthNumber;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.white_transparent));
                binding = this.binding;
                binding.getClass();
                textView = (TextView) binding.yearlyMonthPrice;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.white_transparent));
                binding = this.binding;
                binding.getClass();
                textView = (TextView) binding.yearlyMonthTitle;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.white_transparent));
                binding = this.binding;
                binding.getClass();
                textView = binding.monthlyMonthTitle;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.white_transparent));
                binding = this.binding;
                binding.getClass();
                textView = (TextView) binding.monthlyPrice;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.white_transparent));
                binding = this.binding;
                binding.getClass();
                textView = (TextView) binding.yearlyPrice;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.white_transparent));
                binding = this.binding;
                binding.getClass();
                textView = (TextView) binding.weeklyPrice;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.white));
                binding = this.binding;
                binding.getClass();
                textView = (TextView) binding.monthlyPricePeriod;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.white_transparent));
                binding = this.binding;
                binding.getClass();
                textView = (TextView) binding.yearlyPricePeriod;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.white_transparent));
                binding = this.binding;
                binding.getClass();
                textView = (TextView) binding.weeklyPricePeriod;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.white));
                binding = this.binding;
                binding.getClass();
                textView = binding.lifetimeHeader;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.white));
                binding = this.binding;
                binding.getClass();
                textView = (TextView) binding.yearlyHeader;
                activity = requireActivity();
                activity.getClass();
                textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.white_transparent));
                binding = this.binding;
                binding.getClass();
                // Only this branch gives lifetimeHeader the header background; the yearly header
                // is cleared so that only one header shows it.
                binding.lifetimeHeader.setBackground(requireContext().getDrawable(DrawableRes.bg_subscription_tn_header));
                binding = this.binding;
                binding.getClass();
                ((TextView) binding.yearlyHeader).setBackground(null);
            }
        } else {
            // Yearly style: the yearly container and yearlyHeader get the active and header
            // backgrounds and the yearly texts turn white, while the monthly, weekly and lifetime
            // texts get the inactive colour.
            binding = this.binding;
            binding.getClass();
            ((ConstraintLayout) binding.yearlyButton)
                    .setBackground(requireContext().getDrawable(DrawableRes.bg_subscription_tn_videos_active));
            binding = this.binding;
            binding.getClass();
            ((ConstraintLayout) binding.monthlyButton).setBackground(null);
            binding = this.binding;
            binding.getClass();
            binding.lifetimeButton.setBackground(null);
            binding = this.binding;
            binding.getClass();
            textView = (TextView) binding.weeklyNumber;
            activity = requireActivity();
            activity.getClass();
            textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.text_subscription_inactive));
            binding = this.binding;
            binding.getClass();
            textView = (TextView) binding.weeklyMainPrice;
            activity = requireActivity();
            activity.getClass();
            textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.text_subscription_inactive));
            binding = this.binding;
            binding.getClass();
            textView = (TextView) binding.monthlyMonthNumber;
            activity = requireActivity();
            activity.getClass();
            textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.text_subscription_inactive));
            binding = this.binding;
            binding.getClass();
            textView = binding.monthlyMonthPrice;
            activity = requireActivity();
            activity.getClass();
            textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.text_subscription_inactive));
            binding = this.binding;
            binding.getClass();
            textView = (TextView) binding.yearlyMonthNumber;
            activity = requireActivity();
            activity.getClass();
            textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.white));
            binding = this.binding;
            binding.getClass();
            textView = (TextView) binding.yearlyMonthPrice;
            activity = requireActivity();
            activity.getClass();
            textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.white));
            binding = this.binding;
            binding.getClass();
            textView = (TextView) binding.yearlyMonthTitle;
            activity = requireActivity();
            activity.getClass();
            textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.white));
            binding = this.binding;
            binding.getClass();
            textView = binding.monthlyMonthTitle;
            activity = requireActivity();
            activity.getClass();
            textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.text_subscription_inactive));
            binding = this.binding;
            binding.getClass();
            textView = (TextView) binding.monthlyPrice;
            activity = requireActivity();
            activity.getClass();
            textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.text_subscription_inactive));
            binding = this.binding;
            binding.getClass();
            textView = (TextView) binding.yearlyPrice;
            activity = requireActivity();
            activity.getClass();
            textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.white));
            binding = this.binding;
            binding.getClass();
            textView = (TextView) binding.weeklyPrice;
            activity = requireActivity();
            activity.getClass();
            textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.text_subscription_inactive));
            binding = this.binding;
            binding.getClass();
            textView = (TextView) binding.monthlyPricePeriod;
            activity = requireActivity();
            activity.getClass();
            textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.text_subscription_inactive));
            binding = this.binding;
            binding.getClass();
            textView = (TextView) binding.yearlyPricePeriod;
            activity = requireActivity();
            activity.getClass();
            textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.white));
            binding = this.binding;
            binding.getClass();
            textView = (TextView) binding.weeklyPricePeriod;
            activity = requireActivity();
            activity.getClass();
            textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.text_subscription_inactive));
            binding = this.binding;
            binding.getClass();
            textView = binding.lifetimeHeader;
            activity = requireActivity();
            activity.getClass();
            textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.text_subscription_inactive));
            binding = this.binding;
            binding.getClass();
            textView = (TextView) binding.yearlyHeader;
            activity = requireActivity();
            activity.getClass();
            textView.setTextColor(ContextCompat.getColor(activity, ColorResourceIds3.white));
            binding = this.binding;
            binding.getClass();
            binding.lifetimeHeader.setBackground(null);
            binding = this.binding;
            binding.getClass();
            ((TextView) binding.yearlyHeader).setBackground(requireContext().getDrawable(DrawableRes.bg_subscription_tn_header));
        }
    }

    @Override
    public final void showLoading() {
        // Runs only when the lifecycle is at least STARTED. A call made below that is dropped, not
        // deferred.
        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            SubscriptionTnVideosWeeklyBinding binding = this.binding;
            binding.getClass();
            binding.progressBackground.setVisibility(View.VISIBLE);
            binding = this.binding;
            binding.getClass();
            binding.progressAnimation.setVisibility(View.VISIBLE);
            binding = this.binding;
            binding.getClass();
            // -1 is Lottie's infinite repeat count, so the animation loops until hideLoading
            // changes it.
            binding.progressAnimation.setRepeatCount(-1);
            binding = this.binding;
            binding.getClass();
            binding.progressAnimation.playAnimation();
        }
    }

    @Override
    public final void hideLoading() {
        // Same STARTED guard as showLoading. Called below STARTED, it changes nothing and the
        // overlay stays as it was.
        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            SubscriptionTnVideosWeeklyBinding binding = this.binding;
            binding.getClass();
            binding.progressBackground.setVisibility(View.GONE);
            binding = this.binding;
            binding.getClass();
            binding.progressAnimation.setVisibility(View.GONE);
            binding = this.binding;
            binding.getClass();
            // A repeat count of 0 stops further loops after the current one. Playback is not
            // cancelled here; the view is simply hidden.
            binding.progressAnimation.setRepeatCount(0);
        }
    }

    @Override
    public final void onSourceSelected(ProductInfo2 source) {
        // Adds nothing to the base behaviour.
        super.onSourceSelected(source);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PrefsStore preferences = this.preferences;
        // The new count is one more than the stored count: stored 2 gives 3.
        int paywallShownCount = FeatureChecker.getShownCount(preferences) + 1;
        ((EditablePrefs) preferences).putInt(paywallShownCount, "key_paywall_shown");
        this.openedAtMillis = System.currentTimeMillis();
        AnalyticsTracker2 analytics = getAnalytics();
        String name = this.source.getName();
        String deviceId = ((AnalyticsTracker3) this.deviceInfo.getValue()).currentInstrument();
        // Reads the key back for the event instead of reusing paywallShownCount.
        int shownCount = PrefsStore.getIntOrDefault(preferences, "key_paywall_shown", 0, 4);
        // Requires source to be set by the time onCreate runs, since getName is called on it
        // directly.
        analytics.log(new TrackingEvent2(name, "scroll_v2_dgr", deviceId, shownCount));
    }

    @Override
    public final void onDestroyView() {
        // The adapter is dropped and detached from the RecyclerView before the player it received
        // in onViewCreated is stopped and released.
        this.videoAdapter = null;
        SubscriptionTnVideosWeeklyBinding binding = this.binding;
        binding.getClass();
        ((RecyclerView) binding.recyclerVideos).setAdapter(null);
        ExoPlayer player = this.videoPlayer;
        if (player != null) {
            player.stop();
        }
        player = this.videoPlayer;
        if (player != null) {
            player.release();
        }
        // Set to null so that the null checks in later code skip the released player until the
        // next onViewCreated builds a new one.
        this.videoPlayer = null;
        AnalyticsTracker2 analytics = getAnalytics();
        String name = this.source.getName();
        // Locale.US keeps the lowercasing free of locale-specific rules, such as the Turkish
        // dotted i.
        Locale locale = Locale.US;
        String lowerName = name.toLowerCase(locale);
        // Integer division truncates: 65 400 ms since onCreate logs 65 seconds. The cast to int
        // holds spans up to about 68 years.
        int seconds = (int) ((System.currentTimeMillis() - this.openedAtMillis) / 1000L);
        analytics.log(new AnalyticsEvent7(lowerName, seconds, 10, "scroll_v2_dgr"));
        // Called after the duration event, so the source and analytics are still read before the
        // base class tears down its view state.
        super.onDestroyView();
        ProductInfo2 currentSource = this.source;
        SubscriptionSourceNone onboarding = SubscriptionSourceNone.ONBOARDING;
        // The offer event is posted only for the onboarding source, when isFirstLaunch is true
        // and "is_onboarding_shown" is stored as true.
        if (Intrinsics.areEqual(currentSource, onboarding) && Intrinsics.areEqual(this.source, onboarding)) {
            PrefsStore preferences = this.preferences;
            if (LaunchStats.isFirstLaunch(preferences)
                    && PrefsStore.getBooleanOrDefault(preferences, "is_onboarding_shown", false, 6)) {
                DefaultedKey event = new DefaultedKey("scroll_v2_dgr", null, 2);
                this.analytics.trackEvent(event);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        ((VideoPlayerViewModel) this.videoViewModel.getValue()).playing.setValue(Boolean.FALSE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((VideoPlayerViewModel) this.videoViewModel.getValue()).playing.setValue(Boolean.TRUE);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Throws NullPointerException if view is null.
        view.getClass();
        // Every required view is looked up before the binding is built.
        int id = ViewIds7.and;
        if ((TextView) ViewFinder.find(id, view) != null) {
        id = ViewIds7.auto_renew;
        if ((TextView) ViewFinder.find(id, view) != null) {
        id = ViewIds7.background;
        View backgroundView = ViewFinder.find(id, view);
        if (backgroundView != null) {
        id = ViewIds7.background2;
        View secondBackground = ViewFinder.find(id, view);
        if (secondBackground != null) {
        id = ViewIds7.backgroundButtons;
        View buttonsBackground = ViewFinder.find(id, view);
        if (buttonsBackground != null) {
        id = ViewIds7.buttons;
        Flow buttonsFlow = (Flow) ViewFinder.find(id, view);
        if (buttonsFlow != null) {
        id = ViewIds7.cancel_anytime;
        if ((TextView) ViewFinder.find(id, view) != null) {
        id = ViewIds7.centerGuideline;
        if ((Guideline) ViewFinder.find(id, view) != null) {
        id = ViewIds7.centerHorizontalGuideline;
        if ((Guideline) ViewFinder.find(id, view) != null) {
        id = ViewIds7.centerSubscriptionButtonsPlaceholder;
        View buttonsPlaceholder = ViewFinder.find(id, view);
        if (buttonsPlaceholder != null) {
        id = ViewIds7.closeBtn;
        if ((ImageView) ViewFinder.find(id, view) != null) {
        id = ViewIds7.closeContainer;
        FrameLayout closeContainer = (FrameLayout) ViewFinder.find(id, view);
        if (closeContainer != null) {
        id = ViewIds7.lifetimeSubscriptionHeader;
        TextView lifetimeHeader = (TextView) ViewFinder.find(id, view);
        if (lifetimeHeader != null) {
        id = ViewIds7.logo;
        ImageView logo = (ImageView) ViewFinder.find(id, view);
        if (logo != null) {
        id = ViewIds7.mainGuideline;
        if ((Guideline) ViewFinder.find(id, view) != null) {
        id = ViewIds7.monthSale;
        if ((TextView) ViewFinder.find(id, view) != null) {
        id = ViewIds7.monthTop;
        View monthTop = ViewFinder.find(id, view);
        if (monthTop != null) {
        id = ViewIds7.monthlyMonthNumber;
        TextView monthlyMonthNumber = (TextView) ViewFinder.find(id, view);
        if (monthlyMonthNumber != null) {
        id = ViewIds7.monthlyMonthSubscriptionPrice;
        TextView monthlyMonthPrice = (TextView) ViewFinder.find(id, view);
        if (monthlyMonthPrice != null) {
        id = ViewIds7.monthlyMonthTitle;
        TextView monthlyMonthTitle = (TextView) ViewFinder.find(id, view);
        if (monthlyMonthTitle != null) {
        id = ViewIds7.monthlySubscriptionPrice;
        TextView monthlyPrice = (TextView) ViewFinder.find(id, view);
        if (monthlyPrice != null) {
        id = ViewIds7.monthlySubscriptionPricePeriod;
        TextView monthlyPricePeriod = (TextView) ViewFinder.find(id, view);
        if (monthlyPricePeriod != null) {
        id = ViewIds7.nextButton;
        MaterialButton nextButton = (MaterialButton) ViewFinder.find(id, view);
        if (nextButton != null) {
        id = ViewIds7.nextButtonContainer;
        if ((ConstraintLayout) ViewFinder.find(id, view) != null) {
        id = ViewIds7.offersButtons;
        if ((ConstraintLayout) ViewFinder.find(id, view) != null) {
        id = ViewIds7.pageIndicator;
        CircleDotsIndicator pageIndicator = (CircleDotsIndicator) ViewFinder.find(id, view);
        if (pageIndicator != null) {
        id = ViewIds7.privacyPolicyButton;
        TextView privacyPolicyButton = (TextView) ViewFinder.find(id, view);
        if (privacyPolicyButton != null) {
        id = ViewIds7.progressAnimation;
        LottieAnimationView progressAnimation = (LottieAnimationView) ViewFinder.find(id, view);
        if (progressAnimation != null) {
        id = ViewIds7.progressBackground;
        View progressBackground = ViewFinder.find(id, view);
        if (progressBackground != null) {
        id = ViewIds7.recyclerVideos;
        RecyclerView recyclerVideos = (RecyclerView) ViewFinder.find(id, view);
        if (recyclerVideos != null) {
        id = ViewIds7.restoreButton;
        TextView restoreButton = (TextView) ViewFinder.find(id, view);
        if (restoreButton != null) {
        // The root itself is cast to ConstraintLayout. A layout with a different root type throws
        // ClassCastException here.
        ConstraintLayout rootLayout = (ConstraintLayout) view;
        id = ViewIds7.status;
        StatusView statusView = (StatusView) ViewFinder.find(id, view);
        if (statusView != null) {
        id = ViewIds7.subscriptionLifetimeButton;
        ConstraintLayout lifetimeButton = (ConstraintLayout) ViewFinder.find(id, view);
        if (lifetimeButton != null) {
        id = ViewIds7.subscriptionManagementButton;
        TextView managementButton = (TextView) ViewFinder.find(id, view);
        if (managementButton != null) {
        id = ViewIds7.subscriptionMonthlyButton;
        ConstraintLayout monthlyButton = (ConstraintLayout) ViewFinder.find(id, view);
        if (monthlyButton != null) {
        id = ViewIds7.subscriptionYearlyButton;
        ConstraintLayout yearlyButton = (ConstraintLayout) ViewFinder.find(id, view);
        if (yearlyButton != null) {
        id = ViewIds7.termsOfUseButton;
        TextView termsButton = (TextView) ViewFinder.find(id, view);
        if (termsButton != null) {
        id = ViewIds7.text_conditions;
        if ((TextView) ViewFinder.find(id, view) != null) {
        id = ViewIds7.titleContainer;
        if ((ConstraintLayout) ViewFinder.find(id, view) != null) {
        id = ViewIds7.topGuideline;
        if ((Guideline) ViewFinder.find(id, view) != null) {
        id = ViewIds7.videoTitle;
        if ((TextView) ViewFinder.find(id, view) != null) {
        id = ViewIds7.weekTop;
        View weekTop = ViewFinder.find(id, view);
        if (weekTop != null) {
        id = ViewIds7.weeklyNumber;
        TextView weeklyNumber = (TextView) ViewFinder.find(id, view);
        if (weeklyNumber != null) {
        id = ViewIds7.weeklySubscriptionHeader;
        if ((TextView) ViewFinder.find(id, view) != null) {
        id = ViewIds7.weeklySubscriptionMainPrice;
        TextView weeklyMainPrice = (TextView) ViewFinder.find(id, view);
        if (weeklyMainPrice != null) {
        id = ViewIds7.weeklySubscriptionPrice;
        TextView weeklyPrice = (TextView) ViewFinder.find(id, view);
        if (weeklyPrice != null) {
        id = ViewIds7.weeklySubscriptionPricePeriod;
        TextView weeklyPricePeriod = (TextView) ViewFinder.find(id, view);
        if (weeklyPricePeriod != null) {
        id = ViewIds7.weeklyTitle;
        TextView weeklyTitle = (TextView) ViewFinder.find(id, view);
        if (weeklyTitle != null) {
        id = ViewIds7.yearlyMonthNumber;
        TextView yearlyMonthNumber = (TextView) ViewFinder.find(id, view);
        if (yearlyMonthNumber != null) {
        id = ViewIds7.yearlyMonthSubscriptionPrice;
        TextView yearlyMonthPrice = (TextView) ViewFinder.find(id, view);
        if (yearlyMonthPrice != null) {
        id = ViewIds7.yearlyMonthTitle;
        TextView yearlyMonthTitle = (TextView) ViewFinder.find(id, view);
        if (yearlyMonthTitle != null) {
        id = ViewIds7.yearlySale;
        TextView yearlySale = (TextView) ViewFinder.find(id, view);
        if (yearlySale != null) {
        id = ViewIds7.yearlySubscriptionHeader;
        TextView yearlyHeader = (TextView) ViewFinder.find(id, view);
        if (yearlyHeader != null) {
        id = ViewIds7.yearlySubscriptionPrice;
        TextView yearlyPrice = (TextView) ViewFinder.find(id, view);
        if (yearlyPrice != null) {
        id = ViewIds7.yearlySubscriptionPricePeriod;
        TextView yearlyPricePeriod = (TextView) ViewFinder.find(id, view);
        if (yearlyPricePeriod != null) {
            // Arguments are positional and must match the SubscriptionTnVideosWeeklyBinding constructor.
            // rootLayout appears twice, first and again after restoreButton.
            this.binding = new SubscriptionTnVideosWeeklyBinding(rootLayout, backgroundView, secondBackground, buttonsBackground,
                    buttonsFlow, buttonsPlaceholder, closeContainer, lifetimeHeader, logo,
                    monthTop, monthlyMonthNumber, monthlyMonthPrice, monthlyMonthTitle, monthlyPrice,
                    monthlyPricePeriod, nextButton, pageIndicator, privacyPolicyButton,
                    progressAnimation, progressBackground, recyclerVideos, restoreButton, rootLayout,
                    statusView, lifetimeButton, managementButton, monthlyButton,
                    yearlyButton, termsButton, weekTop, weeklyNumber, weeklyMainPrice,
                    weeklyPrice, weeklyPricePeriod, weeklyTitle, yearlyMonthNumber, yearlyMonthPrice,
                    yearlyMonthTitle, yearlySale, yearlyHeader, yearlyPrice, yearlyPricePeriod);
            // Runs only after binding is assigned, so any getter the base class calls already sees
            // it.
            super.onViewCreated(view, savedInstanceState);
            SubscriptionTnVideosWeeklyBinding binding = this.binding;
            binding.getClass();
            // Clips the top corners of the background view to a 32 dp radius, converted to pixels
            // first.
            ViewAnimations.setClipRadius(binding.background, DimensionUtils.dpToPx(32.0F), ClipShape.TOP);
            // Kind 3 of MultiPurposeHandler, bound to this fragment and the root.
            // requestApplyInsets asks for a fresh insets dispatch so the listener runs even if
            // insets were dispatched before it was set.
            MultiPurposeHandler insetsHandler = new MultiPurposeHandler(3, this, view);
            ViewCompat.setOnApplyWindowInsetsListener(view, insetsHandler);
            view.requestApplyInsets();
            requireContext();
            SubscriptionSnappingLinearLayoutManager manager = new SubscriptionSnappingLinearLayoutManager(0);
            binding = this.binding;
            binding.getClass();
            ((RecyclerView) binding.recyclerVideos).setLayoutManager(manager);
            VideoItem[] videoArray = new VideoItem[4];
            String packageName = requireContext().getPackageName();
            String firstUri = "android.resource://" + packageName + "/" + RawResourceIds.vid1;
            int firstPreview = DrawableRes.vid1_preview;
            videoArray[0] = new VideoItem(firstUri, firstPreview, 0);
            String secondPackageName = requireContext().getPackageName();
            String secondUri = "android.resource://" + secondPackageName + "/" + RawResourceIds.vid2;
            int secondPreview = DrawableRes.vid2_preview;
            videoArray[1] = new VideoItem(secondUri, secondPreview, 1);
            String thirdPackageName = requireContext().getPackageName();
            String thirdUri = "android.resource://" + thirdPackageName + "/" + RawResourceIds.vid3;
            int thirdPreview = DrawableRes.vid3_preview;
            videoArray[2] = new VideoItem(thirdUri, thirdPreview, 2);
            String fourthPackageName = requireContext().getPackageName();
            String fourthUri = "android.resource://" + fourthPackageName + "/" + RawResourceIds.vid4;
            int fourthPreview = DrawableRes.vid4_preview;
            videoArray[3] = new VideoItem(fourthUri, fourthPreview, 3);
            Collection collection = (Collection) kotlin.collections.CollectionsKt.listOf(videoArray);
            ArrayList videoItems = this.videoItems;
            // The final list is refilled on each view creation, and the adapter and player loop
            // below read the whole list.
            videoItems.clear();
            videoItems.addAll(collection);
            // The adapter shares videoItems itself, not a copy of it, and gets the fragment-scoped
            // VideoPlayerViewModel as its previewController.
            VideoCarouselAdapter adapter = new VideoCarouselAdapter(videoItems);
            adapter.previewController = (VideoPlayerViewModel) this.videoViewModel.getValue();
            ProductInfo2 currentSource = this.source;
            SubscriptionSourceNone onboarding = SubscriptionSourceNone.ONBOARDING;
            // Infinite for every source except onboarding.
            adapter.infinite = !Intrinsics.areEqual(currentSource, onboarding);
            this.videoAdapter = adapter;
            binding = this.binding;
            binding.getClass();
            ((RecyclerView) binding.recyclerVideos).setAdapter(this.videoAdapter);
            binding = this.binding;
            binding.getClass();
            ((RecyclerView) binding.recyclerVideos).setNestedScrollingEnabled(false);
            binding = this.binding;
            binding.getClass();
            ((RecyclerView) binding.recyclerVideos).setItemViewCacheSize(videoItems.size());
            binding = this.binding;
            binding.getClass();
            ((RecyclerView) binding.recyclerVideos).getRecycledViewPool().setMaxRecycledViews(LayoutResources3.item_tn_video, 1);
            binding = this.binding;
            binding.getClass();
            ((RecyclerView) binding.recyclerVideos).setHasFixedSize(true);
            binding = this.binding;
            binding.getClass();
            ((CircleDotsIndicator) binding.pageIndicator).setItemCount(videoItems.size());
            binding = this.binding;
            binding.getClass();
            ((CircleDotsIndicator) binding.pageIndicator).setCurrentItem(0);
            binding = this.binding;
            binding.getClass();
            RecyclerView idleRecycler = (RecyclerView) binding.recyclerVideos;
            // Kind 6 of MultiRoleDelegate is called when scrolling comes to rest, under the
            // NOTIFY_ON_SCROLL_STATE_IDLE_ALWAYS behaviour.
            NotifyBehavior idleBehavior = NotifyBehavior.NOTIFY_ON_SCROLL_STATE_IDLE_ALWAYS;
            MultiRoleDelegate idleCallback = new MultiRoleDelegate(6, this);
            androidx.recyclerview.widget.PagerSnapHelper snapHelper = this.scrollTracker;
            idleRecycler.addOnScrollListener(new ScrollStateNotifier(snapHelper, idleBehavior, idleCallback));
            binding = this.binding;
            binding.getClass();
            RecyclerView scrollRecycler = (RecyclerView) binding.recyclerVideos;
            // The second listener uses the same snap helper but is notified on every scroll event,
            // through TaggedWrapper kind 8.
            NotifyBehavior scrollBehavior = NotifyBehavior.NOTIFY_ON_SCROLL;
            TaggedWrapper scrollCallback = new TaggedWrapper(8, this);
            scrollRecycler.addOnScrollListener(new ScrollStateNotifier(snapHelper, scrollBehavior, scrollCallback));
            binding = this.binding;
            binding.getClass();
            // The snap helper is attached after both listeners are added.
            snapHelper.attachToRecyclerView((RecyclerView) binding.recyclerVideos);
            if (!Intrinsics.areEqual(this.source, onboarding)) {
                binding = this.binding;
                binding.getClass();
                View root = binding.root;
                // If the root is already laid out with no pending layout, item 0 is refreshed at
                // once with payload 1. Otherwise LayoutReadyListener kind 0 waits for the next
                // layout pass.
                if (root.isLaidOut() && !root.isLayoutRequested()) {
                    VideoCarouselAdapter currentAdapter = this.videoAdapter;
                    if (currentAdapter != null) {
                        currentAdapter.notifyItemChanged(0, 1);
                    }
                } else {
                    root.addOnLayoutChangeListener(new LayoutReadyListener(this, 0));
                }
            } else {
                // For onboarding, the first-item refresh path is replaced by observing the
                // activity-scoped onboarding events. The view lifecycle owner removes the observer
                // when the view is destroyed.
                LiveData state = ((OnboardingViewModel) this.onboardingViewModel.getValue()).getOnboardingEvents();
                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                ConfigReloadCallback configReloadCallback = new ConfigReloadCallback(6, this);
                state.observe(viewLifecycleOwner, new DelegatingFunction(2, configReloadCallback));
            }
            Context rendererContext = requireContext();
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(rendererContext);
            // Decoder fallback lets playback try another decoder when initialising the first one
            // fails.
            renderersFactory.setEnableDecoderFallback(true);
            // Mode 2 is DefaultRenderersFactory's EXTENSION_RENDERER_MODE_PREFER, so extension
            // renderers are tried ahead of the platform ones when present.
            renderersFactory.setExtensionRendererMode(2);
            this.videoPlayer = new ExoPlayer.Builder(requireContext(), renderersFactory).build();
            VideoCacheProvider cacheProvider = (VideoCacheProvider) BitmapUtils.colorProvider.getValue();
            Context cacheContext = requireContext();
            cacheContext.getClass();
            // Every media source below reads through this cache-backed data source factory, taken
            // from the VideoCacheProvider held by BitmapUtils.colorProvider.
            CacheDataSource.Factory cacheFactory = cacheProvider.createDataSourceFactory(cacheContext);
            int size = videoItems.size();
            int position = 0;
            int next = 0;
            // next walks the list while position counts items and is checked against int overflow.
            // Example: the third item gets media id "2", matching its VideoItem index.
            while (next < size) {
                Object element = videoItems.get(next);
                next++;
                int following = position + 1;
                if (position < 0) {
                    ArrayUtils.throwIndexOverflow();
                    throw null;
                }
                VideoItem item = (VideoItem) element;
                ExoPlayer player = this.videoPlayer;
                if (player != null) {
                    ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(cacheFactory);
                    Uri uri = Uri.parse(item.uri);
                    String mediaId = String.valueOf(position);
                    // The sources are appended in list order, so the player's item index equals
                    // the carousel position.
                    player.addMediaSource(mediaSourceFactory.createMediaSource(new MediaItem.Builder().setMediaId(mediaId).setUri(uri).build()));
                }
                position = following;
            }
            ExoPlayer player = this.videoPlayer;
            if (player != null) {
                // Repeat mode 1 is Player.REPEAT_MODE_ONE, so the current video loops instead of
                // moving on to the next source.
                player.setRepeatMode(1);
            }
            player = this.videoPlayer;
            if (player != null) {
                // prepare starts loading, but with playWhenReady set to false below, nothing plays
                // until other code sets it.
                player.prepare();
            }
            player = this.videoPlayer;
            if (player != null) {
                player.setPlayWhenReady(false);
            }
            VideoCarouselAdapter carouselAdapter = this.videoAdapter;
            if (carouselAdapter != null) {
                // The adapter receives the player through its settings field, which is why
                // onDestroyView drops the adapter before releasing the player.
                carouselAdapter.settings = this.videoPlayer;
            }
            player = this.videoPlayer;
            if (player != null) {
                PlayerListener listener = new PlayerListener(this);
                // Added last, once every source is queued and the player is prepared.
                player.addListener(listener);
            }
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
        }
        }
        }
        }
        }
        // Reached only when some lookup above returned null. getResourceName turns the id left in
        // id into its resource name for the message.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
