/*
 * Implements a three-argument callback whose behavior is picked by the kind field, with owner,
 * source and extra cast to different types in each case. Kind 0 passes an element that a select
 * could not receive to the channel's undelivered-element handler. Every other kind handles the
 * result of loading store products for a subscription fragment. On success it looks up the product
 * whose id matches the requested one and starts a purchase, or reports a wrong SKU if none
 * matches. On failure or on a thrown exception it launches a paywall message coroutine and sends
 * an analytics event.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlinx.coroutines.internal.Symbol;
import kotlinx.coroutines.selects.SelectInstance;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.revenuecat.purchases.models.StoreProduct;

import java.util.Iterator;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.CoroutineContext;

public final class PurchaseResultHandler2 implements Function3 {
    public final int kind;
    public final Object owner;
    public final Object source;
    public final Object extra;

    /**
     * The argument order differs from the field order: kind comes last, and p0, p1 and p2 become
     * owner, source and extra.
     */
    public PurchaseResultHandler2(Object p0, Object p1, Object p2, int kind) {
        this.kind = kind;
        this.owner = p0;
        this.source = p1;
        this.extra = p2;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        Object extra = this.extra;
        Object source = this.source;
        Object owner = this.owner;
        // Only kind 0 is special; any other value, not just 1, takes the paywall branch.
        switch (kind) {
            case 0: {
                BufferedChannel channel = (BufferedChannel) source;
                SelectInstance request = (SelectInstance) extra;
                Throwable token = (Throwable) p1;
                CoroutineContext it = (CoroutineContext) p3;
                // NO_RECEIVE_RESULT marks an empty slot, so there is no element to report as
                // undelivered. The marker is private to kotlinx and a Symbol, which no element is.
                if (!(owner instanceof Symbol)) {
                    // The handler receives the select's context, not one taken from the channel.
                    OnUndeliveredElementKt.callUndeliveredElement(channel.onUndeliveredElement, owner, request.getContext());
                }
                return Unit.INSTANCE;
            }
            default: {
                BaseSubscriptionFragment fragment = (BaseSubscriptionFragment) owner;
                AnalyticsTracker4 analytics = fragment.analytics;
                PrefsStore preferences = fragment.preferences;
                ProductInfo2 productInfo = (ProductInfo2) source;
                String productId = (String) extra;
                boolean isSuccess = (Boolean) p1;
                PurchaseErrorCode error = (PurchaseErrorCode) p2;
                Map storeProducts = (Map) p3;
                // The discarded getClass call works as a null check, so a null products map throws
                // NullPointerException before any preference or purchase step runs.
                storeProducts.getClass();
                if (isSuccess) {
                    // Activation is flagged before the lookup, and nothing in this method clears
                    // it if the lookup fails or throws.
                    ActivationPrefs.setActivating(preferences, true);
                    try {
                        Iterator it = storeProducts.values().iterator();
                        Object element;
                        // Linear search over the map's values for the first product whose id
                        // equals productId. If nothing matches, element ends as null. For example,
                        // with values A (id "m1") and B (id "y1") and productId "y1", the loop
                        // breaks on B at the second step. A null value is compared as a null id.
                        while (true) {
                            if (!it.hasNext()) {
                                element = null;
                                break;
                            }
                            else {
                                element = it.next();
                                StoreProduct element2 = (StoreProduct)element;
                                if (Equality.areEqual(element2 != null ? element2.getId() : null, productId)) {
                                    break;
                                }
                            }
                        }
                        StoreProduct storeProduct = (StoreProduct)element;
                        if (storeProduct != null) {
                            PurchaseManager2 billing = fragment.billing;
                            androidx.fragment.app.FragmentActivity requireActivity = fragment.requireActivity();
                            PurchaseOptions purchaseOptions = fragment.getProductsConfig();
                            // The purchase outcome goes to this separate handler, which gets the
                            // fragment, product, product info and id. This method does not see
                            // that outcome.
                            PurchaseResultHandler purchaseResultHandler = new PurchaseResultHandler(fragment, storeProduct, productInfo, productId);
                            ((PurchaseManager2)billing).purchase(requireActivity, purchaseOptions, storeProduct, purchaseResultHandler);
                        } else {
                            // No returned product has the requested id, so a WRONG_SKU event is
                            // tracked and a message coroutine is launched with 3 as its last
                            // argument.
                            String name = productInfo.getName();
                            String placement = fragment.getPlacement();
                            String action = "Sku " + productId + " is wrong";
                            Pair<String, String> pair = fragment.paywallIds;
                            String placementId = (String)pair.getFirst();
                            String experimentId = (String)pair.getSecond();
                            String value = fragment.screenName;
                            // Only checks that getProductsConfig is not null; the value is
                            // discarded.
                            fragment.getProductsConfig().getClass();
                            analytics.trackEvent(new AnalyticsEvent3(name, placement, "WRONG_SKU", action, false, "counter", placementId, experimentId, value, productId));
                            LifecycleScope.get(fragment.getLifecycle()).launch(new PaywallMessageCoroutine(fragment, null, 3));
                        }
                    } catch (Throwable e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        LifecycleScope.get(fragment.getLifecycle()).launch(new PaywallMessageCoroutine(fragment, null, 4));
                        String name2 = productInfo.getName();
                        String placement2 = fragment.getPlacement();
                        String message = e.getMessage();
                        // The localized message is only a fallback and may itself be null, in
                        // which case "null" is written into the action text.
                        if (message == null) {
                            message = e.getLocalizedMessage();
                        }
                        // For example, an IllegalStateException("x") with no error code gives
                        // "EXCEPTION: java.lang.IllegalStateException: x / MESSAGE: x / SKU ERROR
                        // = null".
                        String action2 = "EXCEPTION: " + e + " / MESSAGE: " + message + " / SKU ERROR = " + (error != null ? error.name() : null);
                        Pair<String, String> pair = fragment.paywallIds;
                        String placementId2 = (String)pair.getFirst();
                        String experimentId2 = (String)pair.getSecond();
                        String value2 = fragment.screenName;
                        fragment.getProductsConfig().getClass();
                        analytics.trackEvent(new AnalyticsEvent3(name2, placement2, "CRASH", action2, false, "counter", placementId2, experimentId2, value2, productId));
                    }
                } else {
                    // The products failed to load. This is the only branch that calls hideLoading,
                    // and it launches the message coroutine with 5.
                    LifecycleScope.get(fragment.getLifecycle()).launch(new PaywallMessageCoroutine(fragment, null, 5));
                    fragment.hideLoading();
                    String name3 = productInfo.getName();
                    String placement3 = fragment.getPlacement();
                    // The action text is the error code's enum name, or null when no code was
                    // passed.
                    String action3 = error != null ? error.name() : null;
                    preferences.getClass();
                    Pair<String, String> pair = fragment.paywallIds;
                    String placementId3 = (String)pair.getFirst();
                    String experimentId3 = (String)pair.getSecond();
                    String value3 = fragment.screenName;
                    fragment.getProductsConfig().getClass();
                    // All three events use the same argument layout. Only the event type string
                    // and the action text differ.
                    analytics.trackEvent(new AnalyticsEvent3(name3, placement3, "GET_SKUS", action3, false, "counter", placementId3, experimentId3, value3, productId));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
