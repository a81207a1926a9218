/*
 * Presents the subscription paywall for a SubscriptionMvpView and acts as a coroutine scope on the
 * primary dispatcher. On first view attach it tracks an opened event for the configured placement,
 * raises the stored paywall view count by one in two stores, requests products through the billing
 * manager and asks the persona repository for pro status. applyProducts turns a two-element
 * product list into two SubscriptionModel offers, taking each price from the store product when
 * present and from string resources otherwise. It then selects the default offer, pushes both
 * offers to the view and runs the caller's completion.
 */
package com.norrebex.persona.ui.subscriptions.presenter;

import com.revenuecat.purchases.models.Price;
import com.revenuecat.purchases.models.StoreProduct;

import java.util.List;
import java.util.Locale;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

import moxy.MvpPresenter;

import unnamed.AnalyticsTracker4;
import unnamed.ModeDispatcher2;
import unnamed.BitmapUtils;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DrawingListenerD;
import unnamed.Router;
import unnamed.PrefsStore;
import unnamed.ConstSpec;
import kotlin.jvm.internal.Intrinsics;
import unnamed.MathUtils;
import unnamed.PurchaseManager2;
import unnamed.PanelAnchor;
import unnamed.PresenterCallback;
import unnamed.ResourceHolder3;
import unnamed.StringResourceIds;
import unnamed.StringUtils;
import unnamed.SubscriptionCallback;
import unnamed.SubscriptionModel;
import unnamed.SubscriptionOpenedEvent;
import unnamed.SubscriptionParams;
import unnamed.SubscriptionMvpView;
import unnamed.ProductConfig;

public final class SubscriptionPresenter extends MvpPresenter<SubscriptionMvpView> implements CoroutineScope {
    public final Router navigation;
    public final AnalyticsTracker4 analytics;
    public final PurchaseManager2 billing;
    public final DrawingListenerD resources;
    public final SubscriptionParams offerConfig;
    public final ResourceHolder3 dispatchers;

    /**
     * Product request taken once from offerConfig.config and reused on every fetch.
     */
    public final ProductConfig productRequest;
    /**
     * Always "first", so selectedOffer always ends up as firstOffer.
     */
    public final String defaultOffer;
    /**
     * These three offers stay null until applyProducts runs.
     */
    public SubscriptionModel selectedOffer;
    public SubscriptionModel firstOffer;
    public SubscriptionModel secondOffer;

    public SubscriptionPresenter(final Router navigation,
                                 final AnalyticsTracker4 analytics,
                                 final PurchaseManager2 billing,
                                 final DrawingListenerD resources,
                                 final SubscriptionParams offerConfig,
                                 final ResourceHolder3 dispatchers) {
        this.navigation = navigation;
        this.analytics = analytics;
        this.billing = billing;
        this.resources = resources;
        this.offerConfig = offerConfig;
        this.dispatchers = dispatchers;

        this.productRequest = offerConfig.config;
        this.defaultOffer = "first";
    }

    /**
     * Builds a new context on each call, passing the primary dispatcher as both arguments.
     */
    @Override
    public final CoroutineContext getCoroutineContext() {
        return StringUtils.createCoroutineContext(this.dispatchers.primaryDispatcher, this.dispatchers.primaryDispatcher);
    }

    @Override
    public final void onFirstViewAttach() {
        super.onFirstViewAttach();

        final SubscriptionOpenedEvent subscriptionOpenedEvent = new SubscriptionOpenedEvent(60, this.offerConfig.placement, null, null, null);
        this.analytics.trackEvent(subscriptionOpenedEvent);

        // Reads the stored count, 0 when absent, then adds one: a first visit writes 1, a third
        // writes 3. putInt takes the value before the key.
        final int views = PrefsStore.getIntDefault(BitmapUtils.getAccountStore(), "paywall_views", 0, 4) + 1;
        // The same count goes to a second store so both hold equal values.
        ModeDispatcher2.getLazyInstance().components.getTextStyle().putInt(views, "paywall_views");
        BitmapUtils.getAccountStore().putInt(views, "paywall_views");

        // ConstSpec(1) is the completion passed through to the product callback.
        requestProducts(this, new ConstSpec(1));

        BitmapUtils.getPersonaRepository().checkPro(new PresenterCallback(this, 0));
    }

    public static void requestProducts(SubscriptionPresenter subscriptionPresenter, Function0 function) {
        // The SubscriptionCallback holds this presenter and the completion, so the fetch result
        // can reach both.
        subscriptionPresenter.billing.fetchProducts(subscriptionPresenter.productRequest, new SubscriptionCallback(subscriptionPresenter, function, 0));
    }

    /**
     * Precondition: products holds at least two entries, or get(1) throws; the entries themselves
     * may be null. Index 1 feeds the first offer and index 0 the second.
     */
    public final void applyProducts(final List products, final Function0 onPricesApplied) {
        StoreProduct storeProduct = (StoreProduct) products.get(0);
        StoreProduct storeProduct2 = (StoreProduct) products.get(1);

        // Prices are in micros, so 39,990,000 micros is 39.99 currency units; each stays null when
        // its product or price is missing.
        Long l = null;
        Long l2;
        Price price2;
        if (storeProduct2 != null && (price2 = storeProduct2.getPrice()) != null) {
            l2 = price2.getAmountMicros();
        } else {
            l2 = null;
        }
        if (storeProduct != null) {
            Price price = storeProduct.getPrice();
            if (price != null) {
                l = price.getAmountMicros();
            }
        }

        Price currencyPrice;
        String string;
        // Currency code comes from product 0 only; without it the default currency string is used.
        if (storeProduct == null || (currencyPrice = storeProduct.getPrice()) == null
                || (string = currencyPrice.getCurrencyCode()) == null) {
            string = this.resources.getString2(StringResourceIds.onboarding_default_price_currency);
        }

        // Quarter of product 1's price, rounded: 39,990,000 micros gives 39.99 / 4 = 9.9975, so
        // 10. Without a price, a fallback resource string is used in place of a number.
        final Object value3 = l2 != null ? Integer.valueOf(MathUtils.roundToInt(l2.longValue() / 1000000.0f / 4.0f)) : this.resources.getString2(StringResourceIds.onboarding_default_price_first_per_second_offer);

        if (l != null && l2 != null) {
            MathUtils.roundToInt(100.0f - l2.longValue() / 1000000.0f / ((l.longValue() / 1000000.0f) * 4.0f) * 100.0f);
        } else {
            this.resources.getString2(StringResourceIds.onboarding_default_price_first_offer_profit);
        }

        String string_first_title = this.resources.getString2(StringResourceIds.onboarding_subscription_title_first_offer);
        // Formats with Locale.US, so the output does not follow the device locale.
        String string_first_desc = String.format(Locale.US, this.resources.getString2(StringResourceIds.onboarding_subscription_description_first_offer), string, value3);
        String string2 = this.resources.getString2(StringResourceIds.onboarding_subscription_conditions_first_offer);
        String string3 = this.resources.getString2(StringResourceIds.onboarding_subscription_button_conditions_first_offer);

        Price firstPrice;
        String firstFormatted;
        if (storeProduct2 == null || (firstPrice = storeProduct2.getPrice()) == null || (firstFormatted = firstPrice.getFormatted()) == null) {
            firstFormatted = this.resources.getString2(StringResourceIds.onboarding_default_price_first_offer);
        }
        // First offer wraps product 1, is anchored at TOP and carries the condition texts that the
        // second offer leaves empty.
        this.firstOffer = new SubscriptionModel("first", string_first_title, string_first_desc, string2, string3, false, firstFormatted, PanelAnchor.TOP, storeProduct2);

        String string_second_title = this.resources.getString2(StringResourceIds.onboarding_subscription_title_second_offer);
        String str9 = this.resources.getString2(StringResourceIds.onboarding_subscription_description_second_offer);

        Price secondPrice;
        String secondFormatted;
        if (storeProduct == null || (secondPrice = storeProduct.getPrice()) == null || (secondFormatted = secondPrice.getFormatted()) == null) {
            secondFormatted = this.resources.getString2(StringResourceIds.onboarding_default_price_second_offer);
        }
        this.secondOffer = new SubscriptionModel("second", string_second_title, str9, "", "", true, secondFormatted, PanelAnchor.ORDINAL, storeProduct);

        String defaultOffer = this.defaultOffer;
        // Compares by value; with defaultOffer fixed to "first" this picks firstOffer.
        this.selectedOffer = Intrinsics.areEqual(defaultOffer, "second") ? this.secondOffer : this.firstOffer;

        getViewState().showSelectedOffer(this.selectedOffer, defaultOffer);
        // The second offer is passed before the first, together with the default offer name.
        getViewState().showOffers(this.secondOffer, this.firstOffer, defaultOffer);

        // Runs after both view updates, so the completion happens with the offers already set.
        onPricesApplied.invoke();
    }
}
