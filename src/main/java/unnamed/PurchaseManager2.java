/*
 * Wraps a RevenueCat Purchases client for the app. Construction registers a customer-info update
 * listener, reads cached customer info and starts a restore, and only then sets ready. Product and
 * offering fetches, purchases and restores go to the client with handler objects built around the
 * caller's Kotlin callback, and matchProducts pairs the configured RevenueCat ids with fetched
 * store products. Entitlement checks store "pro" or "trial" under "isPro" in storage, and
 * ready-state and listener updates are posted to the main thread through mainHandler.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.collections.EmptyList;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.work.WorkManager;

import com.revenuecat.purchases.CacheFetchPolicy;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.ListenerConversionsCommonKt;
import com.revenuecat.purchases.ListenerConversionsKt;
import com.revenuecat.purchases.PeriodType;
import com.revenuecat.purchases.ProductType;
import com.revenuecat.purchases.PurchaseParams;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesErrorCode;
import com.revenuecat.purchases.models.Period;
import com.revenuecat.purchases.models.StoreProduct;
import com.revenuecat.purchases.models.SubscriptionOption;
import com.revenuecat.purchases.models.SubscriptionOptions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function5;
import kotlin.text.StringsKt;

public final class PurchaseManager2 implements EventBus {
    public final Purchases purchases;
    public final PrefsStore storage;
    public final NotificationService config;
    public final SwitchFunction dispatcher;
    public final Function2 purchaseCallback;
    /**
     * Bound to the main looper, so every runnable this class posts runs on the UI thread in the
     * order it was posted.
     */
    public final Handler mainHandler;
    public final ArrayList pending;
    public volatile boolean initialized;
    public final boolean ready;

    /**
     * Each RevenueCat code maps to the app code with the same name. UnsupportedError and any code
     * not listed both give UNSUPPORTED_ERROR.
     */
    public static PurchaseErrorCode toPurchaseError(PurchasesErrorCode code) {
        switch (code) {
            case UnknownError:
                return PurchaseErrorCode.UNKNOWN;
            case PurchaseCancelledError:
                return PurchaseErrorCode.PURCHASE_CANCELLED;
            case StoreProblemError:
                return PurchaseErrorCode.STORE_PROBLEM;
            case PurchaseNotAllowedError:
                return PurchaseErrorCode.PURCHASE_NOT_ALLOWED;
            case PurchaseInvalidError:
                return PurchaseErrorCode.PURCHASE_INVALID;
            case ProductNotAvailableForPurchaseError:
                return PurchaseErrorCode.PRODUCT_NOT_AVAILABLE_FOR_PURCHASE;
            case ProductAlreadyPurchasedError:
                return PurchaseErrorCode.PRODUCT_ALREADY_PURCHASED;
            case ReceiptAlreadyInUseError:
                return PurchaseErrorCode.RECEIPT_ALREADY_IN_USE;
            case InvalidReceiptError:
                return PurchaseErrorCode.INVALID_RECEIPT;
            case MissingReceiptFileError:
                return PurchaseErrorCode.MISSING_RECEIPT_FILE;
            case NetworkError:
                return PurchaseErrorCode.NETWORK;
            case InvalidCredentialsError:
                return PurchaseErrorCode.INVALID_CREDENTIALS;
            case UnexpectedBackendResponseError:
                return PurchaseErrorCode.UNEXPECTED_BACKEND_RESPONSE;
            case InvalidAppUserIdError:
                return PurchaseErrorCode.INVALID_APP_USER_ID;
            case OperationAlreadyInProgressError:
                return PurchaseErrorCode.OPERATION_ALREADY_IN_PROGRESS;
            case UnknownBackendError:
                return PurchaseErrorCode.UNKNOWN_BACKEND_PROBLEM;
            case InsufficientPermissionsError:
                return PurchaseErrorCode.INSUFFICIENT_PERMISSIONS;
            case InvalidAppleSubscriptionKeyError:
                return PurchaseErrorCode.INVALID_APPLE_SUBSCRIPTION_KEY_ERROR;
            case IneligibleError:
                return PurchaseErrorCode.INELIGIBLE_ERROR;
            case PaymentPendingError:
                return PurchaseErrorCode.PAYMENT_PENDING_ERROR;
            case InvalidSubscriberAttributesError:
                return PurchaseErrorCode.INVALID_SUBSCRIBER_ATTRIBUTES_ERROR;
            case LogOutWithAnonymousUserError:
                return PurchaseErrorCode.LOG_OUT_WITH_ANONYMOUS_USER_ERROR;
            case ConfigurationError:
                return PurchaseErrorCode.CONFIGURATION_ERROR;
            case UnsupportedError:
                return PurchaseErrorCode.UNSUPPORTED_ERROR;
            default:
                return PurchaseErrorCode.UNSUPPORTED_ERROR;
        }
    }

    // Pairs every configured RevenueCat id with the first matching store product (or null).
    public static void matchProducts(PurchaseOptions options, List products, Function3 callback) {
        Object pairs;
        try {
            // The same index reads revenueCatIds, periods and productIds, so the three lists must
            // be parallel. A shorter periods or productIds list makes get throw
            // IndexOutOfBoundsException, which the catch below does not handle.
            Iterable revenueCatIds = (Iterable) ((ProductConfig) options).revenueCatIds;
            ArrayList matched = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(revenueCatIds, 10));
            pairs = matched;
            Iterator idIterator = revenueCatIds.iterator();

            for (int index = 0; idIterator.hasNext(); ++index) {
                String revenueCatId = (String) idIterator.next();
                // Guards against the counter wrapping past Integer.MAX_VALUE.
                if (index < 0) {
                    ArrayUtils.throwIndexOverflow();
                    throw null;
                }

                String period = (String) ((ProductConfig) options).periods.get(index);
                Iterator productIterator = ((Iterable) products).iterator();

                Object product;
                while (true) {
                    if (!productIterator.hasNext()) {
                        product = null;
                        break;
                    }

                    product = productIterator.next();
                    StoreProduct result = (StoreProduct) product;
                    // A product matches if it is an in-app product whose id equals productIds at
                    // this index. For any id other than "$rc_lifetime", it also matches if its ISO
                    // 8601 period equals the configured period, compared case-sensitively. The
                    // first product that passes either test wins.
                    if (result.getType() == ProductType.INAPP && EqualityUtils.areEqual(result.getId(), ((ProductConfig) options).productIds.get(index))) {
                        break;
                    }

                    if (!EqualityUtils.areEqual(revenueCatId, "$rc_lifetime")) {
                        Period v = result.getPeriod();
                        if (v != null) {
                            String isoPeriod = v.getIso8601();
                            if (isoPeriod != null && StringsKt.equals(isoPeriod, period, false)) {
                                break;
                            }
                        }
                    }
                }
                // Example: ids ["monthly", "$rc_lifetime"], periods ["P1M", ""], productIds ["a",
                // "life"] and products [a subscription with period P1M, in-app "life"]. Here
                // monthly gets the subscription by period, and $rc_lifetime gets the in-app
                // product by id.
                matched.add(new Pair(revenueCatId, product));
            }
        } catch (NoSuchElementException all) {
            // If iteration reports no element, the result is an empty map rather than a partial
            // one.
            pairs = EmptyList.INSTANCE;
        }

        Map productMap = MapFactory.toMap((Iterable) pairs);
        // On normal return the callback gets TRUE, null and the map, and an id with no match maps
        // to null.
        callback.invoke(Boolean.TRUE, null, productMap);
    }

    public final void postReadyState(boolean ready) {
        // Builds a UiPoster of variant 4 holding this manager and the flag, and runs it on the
        // main thread.
        UiPoster runnable = new UiPoster(4, this, ready);
        this.mainHandler.post((Runnable) runnable);
    }

    public final void purchase(Activity activity, PurchaseOptions purchase, StoreProduct product, Function5 callback) {
        PurchaseParams purchaseParams;
        // Without an activity no purchase starts. The callback gets false, false, null, null,
        // false at once, on the calling thread.
        if (activity == null) {
            Boolean notPurchased = Boolean.FALSE;
            callback.invoke(notPurchased, notPurchased, null, null, notPurchased);
        } else {
            SubscriptionOptions options = product.getSubscriptionOptions();
            SubscriptionOption subOption;
            if (options != null) {
                subOption = options.getFreeTrial();
            } else {
                subOption = null;
            }

            // Prefer the free trial option when the product offers one
            PurchaseParams.Builder builder;
            if (subOption != null) {
                builder = new PurchaseParams.Builder(activity, subOption);
                purchaseParams = builder.build();
            } else {
                builder = new PurchaseParams.Builder(activity, product);
                purchaseParams = builder.build();
            }
            // Both handlers get this manager and the caller's callback, and purchaseWith calls one
            // of them when the purchase ends.
            Function2 onError = new ScrollStep(12, this, callback);
            Function2 onSuccess = new ViralLambdaAdapter(this, product, callback, 6);
            ListenerConversionsCommonKt.purchaseWith(this.purchases, purchaseParams, onError, onSuccess);
        }
    }

    public final void checkPro(Function1 callback) {
        // ready is final and set true as the constructor's last step, so only a call made before
        // construction finishes takes this branch. That branch grants "pro" without asking
        // RevenueCat.
        if (!this.ready) {
            ((EditablePrefs) storage).putString2("isPro", "pro");
            callback.invoke(true);
        } else {
            // Reads customer info from the shared Purchases instance with the cache-only policy.
            // SubscriptionCallback2 variants 1 and 2, both built around callback, receive the
            // error or the info.
            ListenerConversionsKt.getCustomerInfoWith(
                    Purchases.Companion.getSharedInstance(),
                    CacheFetchPolicy.CACHE_ONLY,
                    new SubscriptionCallback2(this, callback, 1),
                    new SubscriptionCallback2(this, callback, 2)
            );
        }
    }

    // Cancels local notification work and stores pro or trial status for an active "unlimited" or "vip" entitlement
    public final boolean hasActiveEntitlement(CustomerInfo info) {
        // With no active entitlement it returns false without touching storage, so an earlier
        // "isPro" value stays.
        if (info.getEntitlements().getActive().isEmpty()) {
            return false;
        } else {
            // The notification work is cancelled once any entitlement is active, before the filter
            // below. So an entitlement other than "unlimited" or "vip" also cancels it.
            WorkManager.getInstance(config.appContext).cancelAllWorkByTag("local_notifications");
            Map<String, EntitlementInfo> activeEntitlements = info.getEntitlements().getActive();

            // Keeps only "unlimited" and "vip", in the active map's iteration order.
            LinkedHashMap groupedEntitlements = new LinkedHashMap();
            for (Map.Entry entry : activeEntitlements.entrySet()) {
                String key = (String) entry.getKey();
                if (!EqualityUtils.areEqual(key, "unlimited") && !EqualityUtils.areEqual(key, "vip")) {
                    continue;
                }
                groupedEntitlements.put(entry.getKey(), entry.getValue());
            }

            ArrayList entries = new ArrayList();
            for (Map.Entry entry : (Set<Map.Entry>) groupedEntitlements.entrySet()) {
                if (entry != null) {
                    entries.add(entry);
                }
            }

            // If the filter left nothing, storage is not written and false is returned.
            Map.Entry entry = (Map.Entry) ListUtils.elementOrNull(entries);
            if (entry != null) {
                EntitlementInfo entitlement = (EntitlementInfo) entry.getValue();
                // A NORMAL period type stores "pro" and returns true. Any other period type, such
                // as a trial, stores "trial" and returns false.
                if (entitlement.getPeriodType() == PeriodType.NORMAL) {
                    ((EditablePrefs) storage).putString2("isPro", "pro");
                    return true;
                }

                ((EditablePrefs) storage).putString2("isPro", "trial");
            }

            return false;
        }
    }

    public final void restorePurchases(Function1 callback) {
        // SubscriptionCallback2 variants 3 and 4 serve as the restore error and success handlers
        // around the same callback.
        SubscriptionCallback2 onError = new SubscriptionCallback2(this, callback, 3);
        SubscriptionCallback2 onSuccess = new SubscriptionCallback2(this, callback, 4);
        ListenerConversionsCommonKt.restorePurchasesWith(this.purchases, onError, onSuccess);
    }

    public final void fetchProducts(PurchaseOptions purchase, Function3 callback) {
        List productIds = ((ProductConfig) purchase).productIds;
        // PurchaseErrorHandler variant 1 handles product-fetch failures here, and variant 0
        // handles offering failures below, both around the caller's callback.
        PurchaseErrorHandler onError = new PurchaseErrorHandler(callback, this, 1);
        CaptureLambda onSuccess = new CaptureLambda(purchase, this, null, callback, 21);  // 5-argument form: the typed 4-argument constructors need Compose scroll types
        ListenerConversionsCommonKt.getProductsWith(this.purchases, productIds, onError, onSuccess);
    }

    public final void fetchOfferings(PurchaseOptions purchase, Function3 callback) {
        PurchaseErrorHandler onError = new PurchaseErrorHandler(callback, this, 0);
        // SwitchedFunction1 variant 23 receives the options and the callback, but not this
        // manager.
        SwitchedFunction1 onSuccess = new SwitchedFunction1(23, purchase, callback);
        ListenerConversionsCommonKt.getOfferingsWith(this.purchases, onError, onSuccess);
    }

    public final void postResult(StateListener callback) {
        // Variant 1 here and variant 0 in postFailure are the only difference between the two
        // methods, and both run on the main thread.
        ListenerNotifier runnable = new ListenerNotifier(this, callback, 1);
        this.mainHandler.post((Runnable) runnable);
    }

    public final void postFailure(StateListener callback) {
        ListenerNotifier runnable = new ListenerNotifier(this, callback, 0);
        this.mainHandler.post((Runnable) runnable);
    }

    /**
     * Delivers the pro state (the current one, then each change postReadyState posts) to observer
     * for as long as scope lives: registered like postResult, unregistered like postFailure when
     * the scope's job completes.
     */
    public final void observe(kotlinx.coroutines.CoroutineScope scope, StateListener observer) {
        postResult(observer);
        // If the scope has no Job, postFailure is never called here for this observer.
        kotlinx.coroutines.Job job = scope.getCoroutineContext().get(kotlinx.coroutines.Job.Key);
        if (job != null) {
            // Runs when the job ends for any reason, including completion, cancellation and
            // failure.
            job.invokeOnCompletion(cause -> {
                postFailure(observer);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public PurchaseManager2(Purchases purchases, PrefsStore storage, NotificationService config, SwitchFunction dispatcher) {
        AdContractFactory defaultErrorLogger = new AdContractFactory(2);
        this.purchases = purchases;
        this.storage = storage;
        this.config = config;
        this.dispatcher = dispatcher;
        this.purchaseCallback = defaultErrorLogger;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.pending = new ArrayList();
        // Registered before the calls below, so it can receive updates that they produce.
        purchases.setUpdatedCustomerInfoListener(new CustomerInfoUpdateListener(this));
        // Cached customer info goes to TaggedLambdaFunction variant 29 with this manager, and
        // errors go to ConstSpec variant 14.
        ListenerConversionsKt.getCustomerInfoWith(purchases,
                CacheFetchPolicy.CACHE_ONLY,
                new ConstSpec(14),
                new TaggedLambdaFunction(29, this));
        // Starts a restore whose result goes to a Keyboard of variant 28.
        purchases.restorePurchases(new Keyboard(28));
        // Set last, so a checkPro call reached from the calls above while the constructor runs
        // still sees ready as false.
        this.ready = true;
    }
}
