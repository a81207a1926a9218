/*
 * Handles the result of a purchase attempt started from a subscription fragment, reading its five
 * arguments as success, cancelled, error code, message and whether it was a purchase rather than a
 * trial. It clears the activating flag and reports the result to the fragment. On success it sends
 * optional pixel events and an activation event and launches the success coroutine. On failure it
 * hides loading, may switch a preference, and sends a failure event marked cancelled or not; every
 * path then launches the paywall message coroutine with argument 1.
 */
package unnamed;

import kotlin.jvm.functions.Function5;

import com.revenuecat.purchases.models.StoreProduct;

import kotlin.Unit;

public final class PurchaseResultHandler implements Function5 {
    public final BaseSubscriptionFragment viewModel;
    public final StoreProduct product;
    public final ProductInfo2 source;
    public final String sessionId;

    /**
     * Captures the fragment and product details that invoke reads; sessionId goes into the
     * activation and failure events but not the pixel events.
     */
    public PurchaseResultHandler(BaseSubscriptionFragment subscriptionFragment, StoreProduct product, ProductInfo2 productInfo, String sessionId) {
        this.viewModel = subscriptionFragment;
        this.product = product;
        this.source = productInfo;
        this.sessionId = sessionId;
    }

    @Override
    public final Object invoke(Object success, Object cancelled, Object obj3, Object obj4, Object obj5) {
        // The casts expect Boolean, Boolean, a PurchaseErrorCode or null, a String or null, and
        // Boolean; any other type throws ClassCastException.
        boolean bool = (Boolean) success;
        boolean bool2 = (Boolean) cancelled;
        PurchaseErrorCode errorCode = (PurchaseErrorCode) obj3;
        String message = (String) obj4;
        boolean isPurchase = (Boolean) obj5;
        BaseSubscriptionFragment fragment = viewModel;
        PrefsStore prefs = fragment.preferences;
        AnalyticsTracker4 tracker = fragment.analytics;
        // The activating flag is cleared before anything else, so it is reset on success,
        // cancellation and error alike.
        ActivationPrefs.setActivating(prefs, false);
        String str2 = "";
        String str;
        // A missing error code becomes the empty string for onPurchaseResult, e.g. null gives an
        // empty name while PURCHASE_NOT_ALLOWED gives its enum name.
        if (errorCode == null || (str = errorCode.name()) == null) {
            str = "";
        }
        // A null message is replaced with the empty string only for onPurchaseResult; the failure
        // events below receive the raw, possibly null, message.
        String messagestr = message != null ? message : str2;
        fragment.onPurchaseResult(bool, bool2, str, messagestr, product);
        if (bool) {
            // Pixel events are sent only when the account store has pixel_available set; an absent
            // key counts as false.
            if (PrefsStore.getBooleanOrDefault(BitmapUtils.getAccountStore(), "pixel_available", false, 4)) {
                if (isPurchase) {
                    // The price is converted from micros to units, e.g. 4,990,000 micros becomes
                    // 4.99; absent stored pixel strings are passed as null.
                    tracker.trackEvent(new PixelSubscribeEvent(PrefsStore.getStringOrDefault(BitmapUtils.getAccountStore(), "pixel_user_agent", null, 4), PrefsStore.getStringOrDefault(BitmapUtils.getAccountStore(), "pixel_fbc", null, 4), PrefsStore.getStringOrDefault(BitmapUtils.getAccountStore(), "pixel_fbp", null, 4), PrefsStore.getStringOrDefault(BitmapUtils.getAccountStore(), "pixel_gcl", null, 4), PrefsStore.getStringOrDefault(BitmapUtils.getAccountStore(), "pixel_gclid", null, 4), product.getPrice().getAmountMicros() / 1000000.0f, product.getPrice().getCurrencyCode()));
                } else {
                    tracker.trackEvent(new PixelStartTrialEvent(PrefsStore.getStringOrDefault(BitmapUtils.getAccountStore(), "pixel_user_agent", null, 4), PrefsStore.getStringOrDefault(BitmapUtils.getAccountStore(), "pixel_fbc", null, 4), PrefsStore.getStringOrDefault(BitmapUtils.getAccountStore(), "pixel_fbp", null, 4), PrefsStore.getStringOrDefault(BitmapUtils.getAccountStore(), "pixel_gcl", null, 4), PrefsStore.getStringOrDefault(BitmapUtils.getAccountStore(), "pixel_gclid", null, 4), product.getPrice().getAmountMicros() / 1000000.0f, product.getPrice().getCurrencyCode()));
                }
            }
            // The activation event takes the first and second of the paywall id pair as paywall
            // and variation ids, and sessionId fills two of its arguments.
            String subName = source.getName();
            String placement = fragment.getPlacement();
            String paywallId = (String) fragment.paywallIds.getFirst();
            String paywallVariationId = (String) fragment.paywallIds.getSecond();
            int stepCount = fragment.stepCount;
            // The event name depends only on isPurchase: purchase when true, trial otherwise.
            String eventName = isPurchase ? "purchase" : "trial";
            String screenName = fragment.screenName;
            fragment.getProductsConfig().getClass();
            tracker.trackEvent(new SubscriptionActivatedEvent(subName, placement, sessionId, "counter", paywallId, paywallVariationId, stepCount, eventName, screenName, sessionId));
            // Further success handling runs in PurchaseSuccessLambda, launched in the fragment's
            // lifecycle scope.
            CoroutineLauncher2.launch(LifecycleScope.from(fragment.getLifecycle()), null, null, new PurchaseSuccessLambda(fragment, 1), 3);
        } else {
            // Loading is hidden here only on the failure path.
            fragment.hideLoading();
            // A not-allowed purchase turns on the use_5_mechanics preference; this method never
            // sets it back to false.
            if (errorCode == PurchaseErrorCode.PURCHASE_NOT_ALLOWED) {
                ((EditablePrefs) prefs).putBoolean2("use_5_mechanics", true);
            }
            // Cancellation and error send AnalyticsEvent3 with the same fields, differing only in
            // the boolean, true for cancelled and false otherwise; here the error name is null,
            // not empty, when no code is given.
            if (bool2) {
                String subName = source.getName();
                String placement = fragment.getPlacement();
                String eventName = errorCode != null ? errorCode.name() : null;
                String paywallId = (String) fragment.paywallIds.getFirst();
                String paywallVariationId = (String) fragment.paywallIds.getSecond();
                String screenName = fragment.screenName;
                fragment.getProductsConfig().getClass();
                tracker.trackEvent(new AnalyticsEvent3(subName, placement, eventName, message, true, "counter", paywallId, paywallVariationId, screenName, sessionId));
            } else {
                // The paywall message coroutine with argument 0 is launched only for a
                // non-cancelled failure that carries an error code.
                if (errorCode != null) {
                    LifecycleScope.from(fragment.getLifecycle()).launch(new PaywallMessageCoroutine(fragment, null, 0));
                }
                String subName = source.getName();
                String placement = fragment.getPlacement();
                String eventName = errorCode != null ? errorCode.name() : null;
                String paywallId = (String) fragment.paywallIds.getFirst();
                String paywallVariationId = (String) fragment.paywallIds.getSecond();
                String screenName = fragment.screenName;
                fragment.getProductsConfig().getClass();
                tracker.trackEvent(new AnalyticsEvent3(subName, placement, eventName, message, false, "counter", paywallId, paywallVariationId, screenName, sessionId));
            }
        }
        // Runs on every outcome, after the branch-specific work above.
        LifecycleScope.from(fragment.getLifecycle()).launch(new PaywallMessageCoroutine(fragment, null, 1));
        return Unit.INSTANCE;
    }
}
