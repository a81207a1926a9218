/*
 * Runs a three-plan subscription paywall (yearly, monthly, lifetime) over a looping video preview,
 * and reports each step of it to analytics. onViewCreated looks up every view and builds the
 * binding. It sizes the preview and video from an aspect-ratio resource and fills videoItems.
 * onStart turns those items into an ExoPlayer attached to the video view, and onStop and
 * onDestroyView release it again. updatePlanSelection restyles the three plan cards to match
 * sourceOverride. The paywall-shown, loading and purchase callbacks map sourceOverride to an index
 * in productConfig.productIds and read the config's parallel lists at that index to build their
 * events.
 */
package unnamed;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.LazyThreadSafetyMode;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.revenuecat.purchases.models.StoreProduct;
import com.norrebex.persona.R;
import com.norrebex.gradient.photo.ui.core.view.StatusView;
import com.norrebex.gradient.photo.ui.core.view.ZoomVideoView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Currency;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Acts as its own CoroutineScope through getCoroutineContext, while showProducts and
 * showRestoredProducts launch in the scope obtained from the fragment's lifecycle instead.
 */
public final class SubscriptionTnVideosFragment extends BaseSubscriptionFragment implements CoroutineScope {

    /**
     * Stamped in onCreate and read in onDestroyView, which sends the difference in whole seconds,
     * so the duration counts from fragment creation rather than from view creation.
     */
    public long openTimeMillis;
    /**
     * updatePlanSelection compares sourceOverride against these three values: a match with the
     * first gives the yearly styling, the second the monthly one and the third the lifetime one.
     */
    public String firstPlanType;
    public String secondPlanType;
    public String thirdPlanType;

    /**
     * Assigned only at the end of onViewCreated, after every required view was found.
     * updatePlanSelection, setupViews, showLoading, onStart and all view getters dereference it.
     */
    public SubscriptionTnVideosBinding binding;
    /**
     * Inflated lazily from progressStub by the first showLoading and cached, because a ViewStub
     * can be inflated only once. onDestroyView clears it so the next view's stub is inflated
     * afresh.
     */
    public SubscriptionProgressBinding loadingBinding;
    /**
     * Null whenever the fragment is not started. onStart builds one only while this is null, and
     * releasePlayer stops, releases and nulls it.
     */
    public ExoPlayer player;

    /**
     * onStart reads element 0 for the poster, so this list must hold at least one item before the
     * fragment starts. onViewCreated refills it with a single item each time a view is created.
     */
    public final ArrayList videoItems = new ArrayList<>();
    /**
     * VideoPlayerViewModel whose playing LiveData is set to true in onResume and to false in
     * onPause.
     */
    public final ViewModelLazy viewModel2;
    public final int layoutId;
    /**
     * Returned by getDimAlpha. A value of 1.0 means full opacity is requested from the base class.
     */
    public final float dimAlpha;
    /**
     * The shared config whose productIds list is searched for sourceOverride. revenueCatIds and
     * periods are then indexed with the position found.
     */
    public final ProductConfig productConfig;
    /**
     * OnboardingViewModel whose onboarding events onViewCreated observes when the source is
     * ONBOARDING.
     */
    public final ViewModelLazy paywallViewModel;
    /**
     * Resolved on first use by getAnalytics with a synchronized lazy, so every event in this class
     * goes to the same tracker instance.
     */
    public final Lazy analytics2;
    /**
     * Supplies the currentInstrument value sent as the user id with the open event in onCreate.
     */
    public final Lazy userInfo;

    public SubscriptionTnVideosFragment() {

        // The store owner comes from supplier variant 3 and is itself lazy with no locking. The
        // store lambda, the factory producer and the extras lambda below therefore share one
        // owner, resolved on first access.
        ViewModelProviderSupplier viewModelSupplier1 = new ViewModelProviderSupplier(this, 3);
        Lazy storeOwnerLazy = LazyFactory.lazy(LazyThreadSafetyMode.NONE, () -> (androidx.lifecycle.ViewModelStoreOwner) viewModelSupplier1.invoke());
        KClass kClass1 = Reflection.getOrCreateKotlinClass(VideoPlayerViewModel.class);
        kotlin.jvm.functions.Function0 factory1 = () -> ((androidx.lifecycle.ViewModelStoreOwner) storeOwnerLazy.getValue()).getViewModelStore();
        // Uses the owner's default creation extras when it offers a default factory, and an empty
        // set otherwise.
        kotlin.jvm.functions.Function0 viewModelSupplier2 = () -> storeOwnerLazy.getValue() instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory
                ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) storeOwnerLazy.getValue()).getDefaultViewModelCreationExtras()
                : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
        LambdaDispatcher2 factoryProducer = new LambdaDispatcher2(17, this, storeOwnerLazy);
        // ViewModelLazy takes the class, then producers for the store, the factory and the extras,
        // in that order. Nothing is created until viewModel2.getValue() is first called in
        // onPause, onResume or elsewhere.
        this.viewModel2 = new ViewModelLazy(kClass1, factory1, factoryProducer, viewModelSupplier2);

        // Returned by getLayoutId. onViewCreated expects this layout's root to be a
        // ConstraintLayout holding every ID it looks up.
        this.layoutId = R.layout.fragment_subscription_tn_videos;
        this.dimAlpha = 1.0f;
        this.productConfig = BitmapUtils.urlConfig;

        KClass kClass = Reflection.getOrCreateKotlinClass(OnboardingViewModel.class);
        ViewModelProviderSupplier viewModelSupplier = new ViewModelProviderSupplier(this, 0);
        ViewModelProviderSupplier viewModel = new ViewModelProviderSupplier(this, 1);
        ViewModelProviderSupplier paywallViewModel = new ViewModelProviderSupplier(this, 2);
        // By ViewModelLazy's argument order, supplier variant 0 gives the store, variant 2 the
        // factory and variant 1 the extras. The local variable names do not follow that order.
        this.paywallViewModel = new ViewModelLazy(kClass, viewModelSupplier, paywallViewModel, viewModel);

        // Both lazies are synchronized, so concurrent first reads still produce a single instance
        // each.
        this.analytics2 = LazyFactory.synchronizedLazy(AppGraph::sessionAnalytics);
        this.userInfo = LazyFactory.synchronizedLazy(new AppComponentGetter(26));
    }

    /**
     * Looks the product's ISO currency code up with Currency.getInstance and returns its symbol
     * for the default locale. Currency.getInstance throws IllegalArgumentException for a code it
     * does not know.
     */
    public static String getCurrencySymbol(StoreProduct product) {

        String currencyCode = product.getPrice().getCurrencyCode();
        Currency currency = java.util.Currency.getInstance(currencyCode);

        String symbol = currency.getSymbol();
        // getSymbol falls back to the bare code when the default locale has no symbol. For roubles
        // that code is replaced by the ruble sign.
        if (Intrinsics.areEqual(symbol, "RUB")) {
            return "\u20BD";
        }
        // Any other three-character symbol, typically a code such as "CHF", gets a trailing space
        // so a following amount reads "CHF 9.99". One-character symbols such as "$" are returned
        // unchanged.
        return symbol.length() == 3 ? symbol.concat(" ") : symbol;
    }

    /**
     * Attaches PlanClickListener variants 0, 1 and 2 to the yearly, monthly and lifetime buttons.
     * It needs binding, so it can only run after onViewCreated has built it.
     */
    @Override
    public final void setupViews() {
        this.binding.yearlyPlanButton.setOnClickListener(new PlanClickListener(this, 0));
        this.binding.monthlyPlanButton.setOnClickListener(new PlanClickListener(this, 1));
        this.binding.lifetimePlanButton.setOnClickListener(new PlanClickListener(this, 2));
    }

    @Override
    public final void bindSubscriptionSource(ProductInfo2 source1) {
        // getClass() serves as a null check: a null source throws NullPointerException before the
        // base class sees it.
        source1.getClass();
        super.bindSubscriptionSource(source1);
    }

    /**
     * Reports the paywall as shown for the product in sourceOverride. Whatever index is found must
     * be valid for conf.revenueCatIds (the plan names). So that list needs at least as many entries as productIds, and
     * at least two because of the fallback.
     */
    @Override
    public final void onPaywallShown() {
        ProductConfig conf = productConfig;
        // Linear search for the first productIds entry equal to sourceOverride.
        // Intrinsics.areEqual is null-aware, so a null override matches only a null entry.
        // Example: productIds [a, b, c] with override "c" stops at i = 2.
        Iterator iterator = conf.productIds.iterator();
        int i = 0;
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            }
            if (Intrinsics.areEqual((String) iterator.next(), this.sourceOverride)) {
                break;
            }
            i++;
        }
        // Unknown products fall back to the second plan
        if (i == -1) {
            i = 1;
        }

        AnalyticsTracker2 tracker = getAnalytics();
        // The reported product id and the plan index are chosen separately. A null override
        // reports the hard-coded yearly id, while the plan name is read at the fallback index 1.
        String productId = this.sourceOverride;
        if (productId == null) {
            productId = "uni.persona.vip.yearly.36";
        }
        String planType = (String) conf.revenueCatIds.get(i);
        String sourceName = source.getName();
        // The placement literal here equals the getPlacement value; the events hard-code it, so
        // changing one means changing every copy.
        tracker.dispatchEvent(new AllAttemptsFailedEvent(productId, planType, "scroll_v2_dgr", sourceName));
    }

    @Override
    public final void onPaywallHidden() {
        // Only the source name and the constant 15 are passed. The selected product plays no part
        // in the hidden event.
        getAnalytics().dispatchEvent(new AllAttemptsFailedEvent(source.getName(), 15));
    }

    @Override
    public final void onLoadingChanged(boolean loading) {
        // A true flag sends a product-and-period event. A false flag sends an event carrying only
        // the source name.
        if (loading) {
            ProductConfig conf = productConfig;
            // Same exact-match search as in onPaywallShown, and an unknown or null override again
            // lands on index 1.
            Iterator iterator = conf.productIds.iterator();
            int i = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    i = -1;
                    break;
                }
                if (Intrinsics.areEqual((String) iterator.next(), this.sourceOverride)) {
                    break;
                }
                i++;
            }
            if (i == -1) {
                i = 1;
            }

            AnalyticsTracker2 tracker = getAnalytics();
            String productId = this.sourceOverride;
            if (productId == null) {
                productId = "uni.persona.vip.yearly.36";
            }
            // Loading reads conf.periods instead of revenueCatIds. So periods must also line up index
            // for index with productIds, including the fallback index 1.
            String period = (String) conf.periods.get(i);
            String sourceName = this.source.getName();
            // The period at the matched index is sent together with the constant 15 and false.
            tracker.dispatchEvent(new TrackingEvent2(productId, period, sourceName, 15, false));
            return;
        }
        // The non-loading branch needs neither productIds nor sourceOverride, so it cannot hit an
        // index error.
        AnalyticsTracker2 tracker = getAnalytics();
        String sourceName = this.source.getName();
        tracker.dispatchEvent(new AnalyticsEvent7(sourceName));
    }

    @Override
    public final void onSourceBound(ProductInfo2 source) {
        // Null-checks the source and then clears trackScreen. The source is not stored here.
        source.getClass();
        trackScreen = false;
    }

    @Override
    public final void showProducts(List list) {
        // The null check runs before the coroutine starts. Variant 0 of ProductListCoroutine
        // receives the list and this fragment.
        list.getClass();
        LifecycleScopes.of(getLifecycle()).launch(new ProductListCoroutine(list, this, null, 0));
    }

    @Override
    public final void showRestoredProducts(List list) {
        // Same as showProducts but with variant 1, for products returned by a restore.
        list.getClass();
        LifecycleScopes.of(getLifecycle()).launch(new ProductListCoroutine(list, this, null, 1));
    }

    @Override
    public final void onPurchaseResult(boolean purchased, boolean cancelled, String errorCode, String errorMessage, StoreProduct product) {
        // Unlike the other callbacks, the search uses StringUtils.contains, so it matches when
        // sourceOverride contains the product id rather than equals it. The first such entry wins.
        // Example: override "x.yearly.36" with productIds ["x.yearly", …] yields index 0.
        ProductConfig conf = productConfig;
        Iterator iterator = conf.productIds.iterator();
        int i = 0;
        // Starts at the fallback index 1 and is replaced only when the search finds a match. A
        // null override skips every entry and keeps 1.
        int selectedPlan = 1;
        while (true) {
            if (!iterator.hasNext()) {
                i = -1;
                break;
            }
            String productId = (String) iterator.next();
            String current = this.sourceOverride;
            // A null override is skipped per entry rather than passed to contains, so the loop
            // runs to the end and yields -1.
            if (current != null && StringUtils.contains(current, productId, false)) {
                break;
            }
            i++;
        }
        if (i != -1) {
            selectedPlan = i;
        }

        if (purchased) {
            // Store prices arrive in micros. Example: 4,990,000 micros divided by 1,000,000 gives
            // 4.99.
            float microsPerUnit = 1000000.0f;
            AnalyticsTracker2 tracker = getAnalytics();
            String productId = this.sourceOverride;
            if (productId == null) {
                productId = "uni.persona.vip.yearly.36";
            }
            String planType = (String) conf.revenueCatIds.get(selectedPlan);
            String sourceName = source.getName();
            // The same converted amount is computed twice and passed as two separate event fields
            // alongside the currency code.
            float amount = product.getPrice().getAmountMicros() / microsPerUnit;
            String currencyCode = product.getPrice().getCurrencyCode();
            float amount2 = product.getPrice().getAmountMicros() / microsPerUnit;

            tracker.dispatchEvent(new AnalyticsEvent7(productId, planType, "scroll_v2_dgr", sourceName, amount, currencyCode, amount2));
            return;
        }

        // A failed or cancelled purchase reports the error code, the message and the cancelled
        // flag. The product's price is not read on this path.
        AnalyticsTracker2 tracker = getAnalytics();
        String productId = this.sourceOverride;
        if (productId == null) {
            productId = "uni.persona.vip.yearly.36";
        }
        String planType = (String) conf.revenueCatIds.get(selectedPlan);
        String sourceName = source.getName();
        tracker.dispatchEvent(new TrackingEvent2(productId, planType, "scroll_v2_dgr", sourceName, errorCode, errorMessage, cancelled));
    }

    /**
     * Each call resolves the lazy, which returns the instance created on the first call.
     */
    private AnalyticsTracker2 getAnalytics() {
        return (AnalyticsTracker2) this.analytics2.getValue();
    }

    /**
     * Stops and releases the player, then drops the field so the next onStart builds a new one.
     * With no player it only reassigns null.
     */
    public final void releasePlayer() {
        ExoPlayer player = this.player;
        if (player != null) {
            player.stop();
            player.release();
        }
        this.player = null;
    }

    public final void updatePlanSelection() {
        // useDefaultSource, or a match with firstPlanType, falls through to the yearly styling at
        // the end. An override that matches none of the three plan types returns from the inner
        // block with every view unchanged.
        if (!useDefaultSource && !Intrinsics.areEqual(sourceOverride, firstPlanType)) {
            if (Intrinsics.areEqual(sourceOverride, secondPlanType)) {
                // Monthly plan selected
                binding.yearlyPlanButton.setBackground(null);
                // Exactly one of the three button backgrounds gets the active drawable, and the
                // other two are cleared, so the previous selection leaves no trace.
                binding.monthlyPlanButton.setBackground(requireContext().getDrawable(R.drawable.bg_subscription_tn_videos_active));
                binding.lifetimePlanButton.setBackground(null);

                // White marks the chosen plan's texts and text_subscription_inactive marks the
                // rest. Each of the three branches sets the same fifteen text colours, so
                // whichever branch ran last fully decides the look.
                binding.lifetimeTitle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
                binding.monthlyMonthTitle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
                binding.monthlyMonthNumber.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
                binding.yearlyMonthTitle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
                binding.yearlyMonthNumber.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
                binding.yearlyMonthSubscriptionPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
                binding.monthlyMonthSubscriptionPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
                binding.monthlySubscriptionPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
                binding.yearlySubscriptionPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
                binding.lifetimeSubscriptionPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
                binding.monthlySubscriptionPricePeriod.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
                binding.yearlySubscriptionPricePeriod.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
                binding.lifetimeSubscriptionPricePeriod.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
                // The monthly plan has no header of its own, so both headers are dimmed and both
                // lose their header background.
                binding.lifetimeSubscriptionHeader.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
                binding.yearlySubscriptionHeader.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
                binding.lifetimeSubscriptionHeader.setBackground(null);
                binding.yearlySubscriptionHeader.setBackground(null);
                return;
            }
            if (Intrinsics.areEqual(sourceOverride, thirdPlanType)) {
                // Lifetime plan selected
                binding.yearlyPlanButton.setBackground(null);
                binding.monthlyPlanButton.setBackground(null);
                // Lifetime moves the active drawable to its own button and clears the other two.
                binding.lifetimePlanButton.setBackground(requireContext().getDrawable(R.drawable.bg_subscription_tn_videos_active));

                binding.lifetimeTitle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
                binding.monthlyMonthTitle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
                binding.monthlyMonthNumber.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
                binding.yearlyMonthTitle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
                binding.yearlyMonthNumber.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
                binding.yearlyMonthSubscriptionPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
                binding.monthlyMonthSubscriptionPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
                binding.monthlySubscriptionPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
                binding.yearlySubscriptionPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
                binding.lifetimeSubscriptionPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
                binding.monthlySubscriptionPricePeriod.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
                binding.yearlySubscriptionPricePeriod.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
                binding.lifetimeSubscriptionPricePeriod.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
                binding.lifetimeSubscriptionHeader.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
                binding.yearlySubscriptionHeader.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
                // Only the chosen plan's header gets the bg_subscription_tn_header drawable. The
                // yearly header's background is cleared in this branch.
                binding.lifetimeSubscriptionHeader.setBackground(requireContext().getDrawable(R.drawable.bg_subscription_tn_header));
                binding.yearlySubscriptionHeader.setBackground(null);
            }
            return;
        }
        // Yearly plan selected
        binding.yearlyPlanButton.setBackground(requireContext().getDrawable(R.drawable.bg_subscription_tn_videos_active));
        binding.monthlyPlanButton.setBackground(null);
        binding.lifetimePlanButton.setBackground(null);

        binding.lifetimeTitle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
        binding.monthlyMonthTitle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
        binding.monthlyMonthNumber.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
        binding.yearlyMonthTitle.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        binding.yearlyMonthNumber.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        binding.yearlyMonthSubscriptionPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        binding.monthlyMonthSubscriptionPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
        binding.monthlySubscriptionPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
        binding.yearlySubscriptionPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        binding.lifetimeSubscriptionPrice.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
        binding.monthlySubscriptionPricePeriod.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
        binding.yearlySubscriptionPricePeriod.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        binding.lifetimeSubscriptionPricePeriod.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
        binding.lifetimeSubscriptionHeader.setTextColor(ContextCompat.getColor(requireActivity(), R.color.text_subscription_inactive));
        binding.yearlySubscriptionHeader.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        binding.lifetimeSubscriptionHeader.setBackground(null);
        // The yearly header receives the header drawable here, mirroring how the lifetime branch
        // treats its own header.
        binding.yearlySubscriptionHeader.setBackground(requireContext().getDrawable(R.drawable.bg_subscription_tn_header));
    }

    @Override
    public final void showLoading() {
        // Runs only in the STARTED or RESUMED state. Otherwise the call is dropped and the overlay
        // is not shown.
        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            SubscriptionProgressBinding loadingBinding = this.loadingBinding;
            if (loadingBinding == null) {
                // The first call inflates the stub and caches the resulting binding, because a
                // second inflate of the same stub would fail.
                loadingBinding = SubscriptionProgressBinding.bind(this.binding.progressStub.inflate());
                this.loadingBinding = loadingBinding;
            }
            LottieAnimationView animationView = loadingBinding.progressAnimation;
            loadingBinding.progressOverlay.setVisibility(View.VISIBLE);
            animationView.setVisibility(View.VISIBLE);
            // Sets the repeat count to -1, so the animation keeps looping until hideLoading
            // changes it.
            animationView.setRepeatCount(-1);
            animationView.playAnimation();
        }
    }

    @Override
    public final void hideLoading() {
        // Does nothing if the overlay was never inflated, or if the fragment is below STARTED; in
        // the latter case a visible overlay stays visible.
        if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            SubscriptionProgressBinding loadingBinding = this.loadingBinding;
            if (loadingBinding == null) {
                return;
            }
            LottieAnimationView animationView = loadingBinding.progressAnimation;
            loadingBinding.progressOverlay.setVisibility(View.GONE);
            animationView.setVisibility(View.GONE);
            // Hides the views and resets the repeat count to 0. Playback is not cancelled here.
            animationView.setRepeatCount(0);
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Supplies the dispatcher used by any coroutine launched with this fragment as its scope.
        return BitmapUtils.getNetworkClient().primaryDispatcher;
    }

    @Override
    public final String getPlacement() {
        // Same literal that the analytics events in this class pass directly.
        return "scroll_v2_dgr";
    }

    @Override
    public final float getDimAlpha() {
        return dimAlpha;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PrefsStore prefs = this.preferences;
        // Reads the stored counter, defaulting to 0, and writes it back plus one. Example: a
        // stored 2 becomes 3.
        int count = PrefsStore.getInt(prefs, "key_paywall_shown", 0, 4) + 1;
        ((EditablePrefs) prefs).putInt2(count, "key_paywall_shown");

        this.openTimeMillis = System.currentTimeMillis();
        AnalyticsTracker2 tracker = getAnalytics();
        String sourceName = this.source.getName();
        String userId = ((AnalyticsTracker3) userInfo.getValue()).currentInstrument();
        // The event reads the counter again after the write, so with a stored 2 it reports 3.
        int paywallShown = PrefsStore.getInt(prefs, "key_paywall_shown", 0, 4);

        // Sends the source name, the placement, the user id and the open count when the fragment
        // is created.
        tracker.dispatchEvent(new TrackingEvent2(sourceName, "scroll_v2_dgr", userId, paywallShown));
    }

    @Override
    public final void onDestroyView() {
        // The cached overlay belongs to the old view, so it is dropped before the view goes and
        // showLoading inflates a new one later.
        this.loadingBinding = null;
        this.releasePlayer();

        AnalyticsTracker2 tracker = getAnalytics();
        String sourceName = this.source.getName();
        Locale currentLocale = Locale.US;
        // Locale.US makes the lowercasing independent of the device locale, so for example an "I"
        // never becomes a dotless "ı".
        String formattedName = sourceName.toLowerCase(currentLocale);
        // Integer division truncates: 12,900 ms on screen reports 12 seconds. The result is cast
        // to int.
        int openTimeSeconds = (int) ((System.currentTimeMillis() - this.openTimeMillis) / 1000L);

        tracker.dispatchEvent(new AnalyticsEvent7(formattedName, openTimeSeconds, 10, "scroll_v2_dgr"));

        // The close event is sent before the base class tears down its view state. The onboarding
        // log entry follows afterwards.
        super.onDestroyView();

        ProductInfo2 source = this.source;
        SubscriptionSourceNone onboarding = SubscriptionSourceNone.ONBOARDING;
        // The log entry is written only for the onboarding source, when LaunchStats.isFirstLaunch
        // holds and is_onboarding_shown is true.
        if (Intrinsics.areEqual(source, onboarding) && Intrinsics.areEqual(this.source, onboarding)) {
            PrefsStore prefs = this.preferences;
            if (LaunchStats.isFirstLaunch(prefs) && PrefsStore.getBoolean(prefs, "is_onboarding_shown", false, 6)) {
                // Goes through the inherited analytics field, not the lazy tracker that
                // getAnalytics returns.
                DefaultedKey command = new DefaultedKey("scroll_v2_dgr", null, 2);
                analytics.trackEvent(command);
            }
        }
    }

    @Override
    public final void onPause() {
        // Writes false to the playing LiveData on every pause, and onResume writes true, so the
        // flag follows the resumed state.
        super.onPause();
        ((VideoPlayerViewModel) this.viewModel2.getValue()).playing.setValue(Boolean.FALSE);
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((VideoPlayerViewModel) this.viewModel2.getValue()).playing.setValue(Boolean.TRUE);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStop always releases the player, so every start after a stop builds a fresh player
        // from videoItems.
        if (this.player == null) {
            DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(requireContext());
            // Enables decoder fallback on the renderers factory used for the new player.
            renderersFactory.setEnableDecoderFallback(true);
            renderersFactory.setExtensionRendererMode(2);
            this.player = new ExoPlayer.Builder(requireContext(), renderersFactory).build();

            VideoCacheProvider cacheProvider = (VideoCacheProvider) BitmapUtils.colorProvider.getValue();
            Context context = requireContext();
            context.getClass();
            // Every media source reads through this cache-backed data source factory from the
            // shared VideoCacheProvider.
            CacheDataSource.Factory dataSourceFactory = cacheProvider.createDataSourceFactory(context);
            ArrayList items = this.videoItems;
            int size = items.size();
            int index = 0;
            int position = 0;
            while (position < size) {
                Object item = items.get(position);
                position++;
                int nextIndex = index + 1;
                // Guard on the running index: it throws if the counter ever wraps negative before
                // the list ends.
                if (index < 0) {
                    ArrayUtils.throwIndexOverflow();
                    throw null;
                }
                VideoItem videoItem = (VideoItem) item;
                ExoPlayer player = this.player;
                if (player != null) {
                    ProgressiveMediaSource.Factory sourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
                    Uri uri = Uri.parse(videoItem.uri);
                    // The media id is the item's position as a string. With the single item from
                    // onViewCreated, the one source gets id "0".
                    String mediaId = String.valueOf(index);
                    // Sources are appended to the playlist in list order. The field is re-read for
                    // each item even though it was just built.
                    player.addMediaSource(sourceFactory.createMediaSource(new MediaItem.Builder().setMediaId(mediaId).setUri(uri).build()));
                }
                index = nextIndex;
            }
            ExoPlayer player1 = this.player;
            if (player1 != null) {
                player1.setRepeatMode(1);
            }
            ExoPlayer player2 = this.player;
            if (player2 != null) {
                // prepare() starts loading the playlist.
                player2.prepare();
            }
            ExoPlayer player3 = this.player;
            if (player3 != null) {
                // With playWhenReady false, the prepared player stays paused until something
                // starts playback.
                player3.setPlayWhenReady(false);
            }

            // Shows the first item's poster. An empty videoItems throws IndexOutOfBoundsException
            // here.
            this.binding.preview.setImageResource(((VideoItem) items.get(0)).posterRes);

            ZoomVideoView video = this.binding.video;
            ExoPlayer currentPlayer = this.player;
            // The video view takes window 0 and the new player through plain field writes, and
            // invalidate makes it redraw with them.
            video.windowIndex = 0;
            video.player = currentPlayer;
            video.invalidate();

            ImageView imageView = this.binding.preview;
            // Clips the poster and the video to the same 24dp radius on all corners, so the two
            // line up when one replaces the other.
            float px = DensityUtils.toPx(24.0f);
            ClipShape clipShape = ClipShape.ALL;
            ViewAnimations.setClipRadius(imageView, px, clipShape);
            ViewAnimations.setClipRadius(this.binding.video, DensityUtils.toPx(24.0f), clipShape);

            // The onboarding source does not start playback here. For that source, onViewCreated
            // instead observes the onboarding events.
            if (!Intrinsics.areEqual(source, SubscriptionSourceNone.ONBOARDING)) {
                this.binding.video.resumePlayback();
            }
            ExoPlayer player4 = this.player;
            if (player4 != null) {
                // Adds a PlayerStateListener for this fragment to the new player once setup is
                // done.
                PlayerStateListener playerStateListener = new PlayerStateListener(this);
                player4.addListener(playerStateListener);
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Paired with onStart: the player is released on every stop and rebuilt on the next start.
        releasePlayer();
    }

    /**
     * Looks up each required view in a fixed order and nests one check per lookup. id always holds
     * the last ID attempted, so the first lookup that returns null drops straight to the error
     * report with that ID. Example: if R.id.logo is absent, id still equals R.id.logo when the
     * report runs.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        int id = R.id.and;
        // Some lookups, such as this one, only confirm that the view exists; their results are not
        // kept in the binding.
        if ((TextView) ViewFinder.find(id, view) != null) {
            id = R.id.auto_renew;
            if ((TextView) ViewFinder.find(id, view) != null) {
                id = R.id.background;
                View background = ViewFinder.find(id, view);
                if (background != null) {
                    id = R.id.background2;
                    View background2 = ViewFinder.find(id, view);
                    if (background2 != null) {
                        id = R.id.backgroundButtons;
                        View backgroundButtons = ViewFinder.find(id, view);
                        if (backgroundButtons != null) {
                            id = R.id.buttons;
                            Flow flow = (Flow) ViewFinder.find(id, view);
                            if (flow != null) {
                                id = R.id.cancel_anytime;
                                if ((TextView) ViewFinder.find(id, view) != null) {
                                    id = R.id.cardBottom;
                                    if ((Space) ViewFinder.find(id, view) != null) {
                                        id = R.id.cardContentBottom;
                                        if ((Barrier) ViewFinder.find(id, view) != null) {
                                            id = R.id.closeBtn;
                                            ImageView closeButton = (ImageView) ViewFinder.find(id, view);
                                            if (closeButton != null) {
                                                id = R.id.closeContainer;
                                                FrameLayout closeContainer = (FrameLayout) ViewFinder.find(id, view);
                                                if (closeContainer != null) {
                                                    id = R.id.infinity;
                                                    if ((ImageView) ViewFinder.find(id, view) != null) {
                                                        id = R.id.lifetimeSale;
                                                        if ((TextView) ViewFinder.find(id, view) != null) {
                                                            id = R.id.lifetimeSubscriptionHeader;
                                                            TextView lifetimeSubscriptionHeader = (TextView) ViewFinder.find(id, view);
                                                            if (lifetimeSubscriptionHeader != null) {
                                                                id = R.id.lifetimeSubscriptionPrice;
                                                                TextView lifetimeSubscriptionPrice = (TextView) ViewFinder.find(id, view);
                                                                if (lifetimeSubscriptionPrice != null) {
                                                                    id = R.id.lifetimeSubscriptionPricePeriod;
                                                                    TextView lifetimeSubscriptionPricePeriod = (TextView) ViewFinder.find(id, view);
                                                                    if (lifetimeSubscriptionPricePeriod != null) {
                                                                        id = R.id.lifetimeTitle;
                                                                        TextView lifetimeTitle = (TextView) ViewFinder.find(id, view);
                                                                        if (lifetimeTitle != null) {
                                                                            id = R.id.logo;
                                                                            ImageView logo = (ImageView) ViewFinder.find(id, view);
                                                                            if (logo != null) {
                                                                                id = R.id.monthSale;
                                                                                if ((TextView) ViewFinder.find(id, view) != null) {
                                                                                    id = R.id.monthlyMonthNumber;
                                                                                    TextView monthlyMonthNumber = (TextView) ViewFinder.find(id, view);
                                                                                    if (monthlyMonthNumber != null) {
                                                                                        id = R.id.monthlyMonthSubscriptionPrice;
                                                                                        TextView monthlyMonthSubscriptionPrice = (TextView) ViewFinder.find(id, view);
                                                                                        if (monthlyMonthSubscriptionPrice != null) {
                                                                                            id = R.id.monthlyMonthTitle;
                                                                                            TextView monthlyMonthTitle = (TextView) ViewFinder.find(id, view);
                                                                                            if (monthlyMonthTitle != null) {
                                                                                                id = R.id.monthlySubscriptionPrice;
                                                                                                TextView monthlySubscriptionPrice = (TextView) ViewFinder.find(id, view);
                                                                                                if (monthlySubscriptionPrice != null) {
                                                                                                id = R.id.monthlySubscriptionPricePeriod;
                                                                                                TextView monthlySubscriptionPricePeriod = (TextView) ViewFinder.find(id, view);
                                                                                                if (monthlySubscriptionPricePeriod != null) {
                                                                                                id = R.id.nextButton;
                                                                                                MaterialButton purchaseButton = (MaterialButton) ViewFinder.find(id, view);
                                                                                                if (purchaseButton != null) {
                                                                                                id = R.id.nextButtonContainer;
                                                                                                View nextButtonContainer = ViewFinder.find(id, view);
                                                                                                if (nextButtonContainer != null) {
                                                                                                id = R.id.offersButtons;
                                                                                                if ((ConstraintLayout) ViewFinder.find(id, view) != null) {
                                                                                                id = R.id.preview;
                                                                                                ImageView videoPreview = (ImageView) ViewFinder.find(id, view);
                                                                                                if (videoPreview != null) {
                                                                                                id = R.id.priceDelimiter;
                                                                                                if ((ImageView) ViewFinder.find(id, view) != null) {
                                                                                                id = R.id.privacyPolicyButton;
                                                                                                TextView privacyView = (TextView) ViewFinder.find(id, view);
                                                                                                if (privacyView != null) {
                                                                                                id = R.id.progressStub;
                                                                                                ViewStub progressStub = (ViewStub) ViewFinder.find(id, view);
                                                                                                if (progressStub != null) {
                                                                                                id = R.id.restoreButton;
                                                                                                TextView restoreView = (TextView) ViewFinder.find(id, view);
                                                                                                if (restoreView != null) {
                                                                                                // The root view itself is cast to ConstraintLayout,
                                                                                                // which throws ClassCastException if the layout root
                                                                                                // is another type. It is passed twice to the
                                                                                                // binding.
                                                                                                ConstraintLayout root = (ConstraintLayout) view;
                                                                                                id = R.id.saleBottom;
                                                                                                if ((Barrier) ViewFinder.find(id, view) != null) {
                                                                                                id = R.id.status;
                                                                                                StatusView statusView = (StatusView) ViewFinder.find(id, view);
                                                                                                if (statusView != null) {
                                                                                                id = R.id.subscriptionLifetimeButton;
                                                                                                View lifetimePlanButton = ViewFinder.find(id, view);
                                                                                                if (lifetimePlanButton != null) {
                                                                                                id = R.id.subscriptionManagementButton;
                                                                                                TextView managementButton = (TextView) ViewFinder.find(id, view);
                                                                                                if (managementButton != null) {
                                                                                                id = R.id.subscriptionMonthlyButton;
                                                                                                View monthlyPlanButton = ViewFinder.find(id, view);
                                                                                                if (monthlyPlanButton != null) {
                                                                                                id = R.id.subscriptionYearlyButton;
                                                                                                View yearlyPlanButton = ViewFinder.find(id, view);
                                                                                                if (yearlyPlanButton != null) {
                                                                                                id = R.id.termsOfUseButton;
                                                                                                TextView termsView = (TextView) ViewFinder.find(id, view);
                                                                                                if (termsView != null) {
                                                                                                id = R.id.text_conditions;
                                                                                                if ((TextView) ViewFinder.find(id, view) != null) {
                                                                                                id = R.id.titleContainer;
                                                                                                if ((ConstraintLayout) ViewFinder.find(id, view) != null) {
                                                                                                id = R.id.video;
                                                                                                ZoomVideoView video = (ZoomVideoView) ViewFinder.find(id, view);
                                                                                                if (video != null) {
                                                                                                id = R.id.videoTitle;
                                                                                                if ((TextView) ViewFinder.find(id, view) != null) {
                                                                                                id = R.id.yearlyMonthNumber;
                                                                                                TextView yearlyMonthNumber = (TextView) ViewFinder.find(id, view);
                                                                                                if (yearlyMonthNumber != null) {
                                                                                                id = R.id.yearlyMonthSubscriptionPrice;
                                                                                                TextView yearlyMonthSubscriptionPrice = (TextView) ViewFinder.find(id, view);
                                                                                                if (yearlyMonthSubscriptionPrice != null) {
                                                                                                id = R.id.yearlyMonthTitle;
                                                                                                TextView yearlyMonthTitle = (TextView) ViewFinder.find(id, view);
                                                                                                if (yearlyMonthTitle != null) {
                                                                                                id = R.id.yearlySale;
                                                                                                TextView yearlySale = (TextView) ViewFinder.find(id, view);
                                                                                                if (yearlySale != null) {
                                                                                                id = R.id.yearlySubscriptionHeader;
                                                                                                TextView yearlySubscriptionHeader = (TextView) ViewFinder.find(id, view);
                                                                                                if (yearlySubscriptionHeader != null) {
                                                                                                id = R.id.yearlySubscriptionPrice;
                                                                                                TextView yearlySubscriptionPrice = (TextView) ViewFinder.find(id, view);
                                                                                                if (yearlySubscriptionPrice != null) {
                                                                                                id = R.id.yearlySubscriptionPricePeriod;
                                                                                                TextView yearlySubscriptionPricePeriod = (TextView) ViewFinder.find(id, view);
                                                                                                if (yearlySubscriptionPricePeriod != null) {
                                                                                                // The binding is built from the kept lookups only.
                                                                                                // This is the one place binding is assigned.
                                                                                                this.binding = new SubscriptionTnVideosBinding(root, background, background2,
                                                                                                        backgroundButtons, flow, closeButton, closeContainer, lifetimeSubscriptionHeader,
                                                                                                        lifetimeSubscriptionPrice, lifetimeSubscriptionPricePeriod, lifetimeTitle,
                                                                                                        logo, monthlyMonthNumber, monthlyMonthSubscriptionPrice, monthlyMonthTitle,
                                                                                                        monthlySubscriptionPrice, monthlySubscriptionPricePeriod, purchaseButton,
                                                                                                        nextButtonContainer, videoPreview, privacyView, progressStub, restoreView,
                                                                                                        root, statusView, lifetimePlanButton, managementButton, monthlyPlanButton,
                                                                                                        yearlyPlanButton, termsView, video, yearlyMonthNumber,
                                                                                                        yearlyMonthSubscriptionPrice, yearlyMonthTitle, yearlySale,
                                                                                                        yearlySubscriptionHeader, yearlySubscriptionPrice,
                                                                                                        yearlySubscriptionPricePeriod);
                                                                                                // The base class runs only after binding is set, so
                                                                                                // any view getter it calls can already reach the
                                                                                                // views.
                                                                                                super.onViewCreated(view, savedInstanceState);
                                                                                                // Rounds only the top corners of the buttons
                                                                                                // background, by 32dp.
                                                                                                ViewAnimations.setClipRadius(this.binding.backgroundButtons, DensityUtils.toPx(32.0f), ClipShape.TOP);
                                                                                                MultiPurposeHandler insetsHandler = new MultiPurposeHandler(2, this, view);
                                                                                                // Handler variant 2 receives this fragment and the
                                                                                                // root. requestApplyInsets makes it run even when
                                                                                                // insets were already dispatched before the listener
                                                                                                // existed.
                                                                                                ViewCompat.setOnApplyWindowInsetsListener(view, insetsHandler);
                                                                                                view.requestApplyInsets();

                                                                                                ViewGroup.LayoutParams paramsPreview = this.binding.preview.getLayoutParams();
                                                                                                // The null check is followed by casts that throw if
                                                                                                // the preview and video are not direct children of a
                                                                                                // ConstraintLayout.
                                                                                                paramsPreview.getClass();
                                                                                                ConstraintLayout.LayoutParams constraintParamsPreview = (ConstraintLayout.LayoutParams) paramsPreview;
                                                                                                ViewGroup.LayoutParams paramsVideo = this.binding.video.getLayoutParams();
                                                                                                paramsVideo.getClass();
                                                                                                ConstraintLayout.LayoutParams constraintParamsVideo2 = (ConstraintLayout.LayoutParams) paramsVideo;
                                                                                                // The aspect ratio resource is stored multiplied by 100000
                                                                                                constraintParamsPreview.dimensionRatio = String.valueOf(getResources()
                                                                                                        .getInteger(R.integer.subscription_video_aspect_ratio) / 100000.0f);
                                                                                                // Example: a resource value of 56250 gives "0.5625",
                                                                                                // which ConstraintLayout reads as a width-to-height
                                                                                                // ratio. Preview and video get the same ratio so
                                                                                                // they overlap exactly.
                                                                                                constraintParamsVideo2.dimensionRatio = String.valueOf(getResources()
                                                                                                        .getInteger(R.integer.subscription_video_aspect_ratio) / 100000.0f);
                                                                                                // The altered params must be set back to trigger a
                                                                                                // new layout with the ratio.
                                                                                                this.binding.preview.setLayoutParams(constraintParamsPreview);
                                                                                                this.binding.video.setLayoutParams(constraintParamsVideo2);

                                                                                                String packageName = requireContext().getPackageName();
                                                                                                // Builds an android.resource URI for RawResourceIds.sub_new
                                                                                                // inside this package. onStart turns it back into a
                                                                                                // Uri with Uri.parse.
                                                                                                String rawUri = "android.resource://" + packageName + "/" + RawResourceIds.sub_new;
                                                                                                // Poster shown in the preview image by onStart. The
                                                                                                // third VideoItem argument is passed as 0.
                                                                                                int posterRes = R.drawable.sub_new_preview;
                                                                                                Collection collection = (Collection) ListFactory.create(new VideoItem(rawUri, posterRes, 0));
                                                                                                // Clearing first keeps a recreated view from
                                                                                                // appending a second copy of the item.
                                                                                                videoItems.clear();
                                                                                                videoItems.addAll(collection);

                                                                                                // Non-onboarding sources start playback immediately
                                                                                                // if the root is laid out with no pending layout
                                                                                                // request. Otherwise OneShotLayoutListener2 variant
                                                                                                // 9 is added to the root.
                                                                                                if (!Intrinsics.areEqual(this.source, SubscriptionSourceNone.ONBOARDING)) {
                                                                                                View rootView = this.binding.rootView;
                                                                                                if (rootView.isLaidOut() && !rootView.isLayoutRequested()) {
                                                                                                this.binding.video.resumePlayback();
                                                                                                return;
                                                                                                }
                                                                                                rootView.addOnLayoutChangeListener(new OneShotLayoutListener2(9, this));
                                                                                                return;
                                                                                                }
                                                                                                // Observing with the view lifecycle owner ties the
                                                                                                // observer to this view, and LiveData removes it
                                                                                                // when the view is destroyed.
                                                                                                LiveData liveData = ((OnboardingViewModel) this.paywallViewModel.getValue()).getOnboardingEvents();
                                                                                                LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
                                                                                                ConfigReloadCallback callback1 = new ConfigReloadCallback(5, this);
                                                                                                // ConfigReloadCallback variant 5 receives each
                                                                                                // onboarding event through DelegatingFunction
                                                                                                // variant 1.
                                                                                                liveData.observe(viewLifecycleOwner, new DelegatingFunction(1, callback1));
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
        // Reached only when a required lookup returned null. It reports that view's resource name,
        // leaves binding unset and skips super.onViewCreated.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Every view getter reads binding, which onViewCreated assigns only after all views are found.
     * Calling one before that throws NullPointerException. As in the other paywalls, the base class
     * wires getRestoreView as close, getTermsView as restore and getBackView as the terms link.
     */
    @Override
    public final View getRestoreView() {
        return binding.closeButton;
    }

    @Override
    public final int getLayoutId() {
        // Set once in the constructor to fragment_subscription_tn_videos.
        return layoutId;
    }

    @Override
    public final MaterialButton getPurchaseButton() {
        // The button found at R.id.nextButton serves as the purchase button.
        return binding.purchaseButton;
    }

    @Override
    public final TextView getPrivacyView() {
        // Returns the view found at R.id.privacyPolicyButton.
        return binding.privacyView;
    }

    @Override
    public final TextView getTermsView() {
        return binding.restoreView;
    }

    @Override
    public final StatusView getStatusView() {
        // Returns the StatusView found at R.id.status.
        return binding.statusView;
    }

    @Override
    public final TextView getContinueView() {
        // Returns the view found at R.id.subscriptionManagementButton as the continue view.
        return binding.managementButton;
    }

    @Override
    public final ProductConfig getProductsConfig() {
        // The same config object the analytics callbacks index into, so any change to its lists
        // affects them too.
        return productConfig;
    }

    @Override
    public final TextView getBackView() {
        return binding.termsView;
    }

    @Override
    public final void onSourceSelected(ProductInfo2 source) {
        // Null-checks the source through getClass() and then passes it on to the base class
        // unchanged.
        source.getClass();
        super.onSourceSelected(source);
    }
}
