/*
 * Collects purchases from one of three stores, chosen by the codes 3, 4 and 5, and passes them to
 * EventLogger. flushPurchases obtains or creates the store client for a code; code 5 goes through
 * scheduleFlush, which lets only one purchase query run at a time, tags it with a request id and
 * arms a 30-second timeout, while codes 3 and 4 hand a PurchaseRetryTask to runWhenReady.
 * finishRequest completes the active query once, merges its results into the SubscriptionStore
 * caches, logs them through clearCaches and then releases the in-progress flag, replaying one
 * flush that was requested meanwhile. The static atomics below carry this state between the
 * threads involved.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import kotlin.collections.EmptyList;
import android.content.Context;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Singleton that logs purchases from one of three stores. Every entry point returns early once its
 * target is among the crash shield's crashing objects, and it reports throwables instead of throwing them.
 */
public final class IapSubscriptionLogger {
    public static final IapSubscriptionLogger INSTANCE = new IapSubscriptionLogger();
    /**
     * Set when flushPurchases cannot get a client, including for any code other than 3, 4 or 5;
     * nothing here resets it, so later flushes return at once.
     */
    public static final AtomicBoolean loggingDisabled = new AtomicBoolean(false);
    /**
     * True from the moment scheduleFlush claims it until the finally block of finishRequest clears
     * it.
     */
    public static final AtomicBoolean flushInProgress = new AtomicBoolean(false);
    /**
     * Remembers a flush asked for while one was running; any number of such requests collapse into
     * one replay in finishRequest.
     */
    public static final AtomicBoolean flushRequested = new AtomicBoolean(false);
    /**
     * Source of request ids; incrementAndGet makes the first id 1, so ids never collide with the
     * idle value 0 or the claimed value -1.
     */
    public static final AtomicLong requestCounter = new AtomicLong(0L);
    /**
     * Id of the query still allowed to finish: 0 when idle, the current id while a query is out,
     * and -1 once finishRequest has claimed it.
     */
    public static final AtomicLong activeRequestId = new AtomicLong(0L);
    /**
     * Timeout task of the current query; volatile so a write on one thread is seen by the thread
     * that later cancels it.
     */
    public static volatile ScheduledFuture<?> pendingFlush;
    /**
     * Single thread that runs the 30-second timeout tasks.
     */
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    /**
     * Bit 8 of the mask swaps the list for an empty one: scheduleFlush passes null with mask 24,
     * and 24 & 8 is 8, so finishRequest receives an empty list instead of null.
     */
    public static void dispatchRecords(
            final IapSubscriptionLogger iapSubscriptionLogger,
            final Context context,
            final long j,
            final LoadState loadState,
            final List list,
            final int i
    ) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(IapSubscriptionLogger.class)) {
            return;
        }
        try {
            iapSubscriptionLogger.finishRequest(context, j, loadState, (i & 8) != 0 ? EmptyList.INSTANCE : list);
        } catch (Throwable th) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, IapSubscriptionLogger.class);
        }
    }

    /**
     * Static entry that forwards the store code and string to clearCaches on the singleton.
     */
    public static void logEvent(int i, String str) {
        final IapSubscriptionLogger iapSubscriptionLogger = INSTANCE;
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(IapSubscriptionLogger.class)) {
            return;
        }
        try {
            iapSubscriptionLogger.clearCaches(i, str);
        } catch (final Throwable th) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, IapSubscriptionLogger.class);
        }
    }

    /**
     * Synchronized on the class, so client lookup and creation for different calls never
     * interleave; the replay from finishRequest also enters here.
     */
    public static final synchronized void flushPurchases(final Context context, final int i) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(IapSubscriptionLogger.class)) {
            return;
        }
        try {
            Object client = null;
            if (i == 0) {
                throw null;
            }
            if (loggingDisabled.get()) {
                return;
            }
            final ValueHolder2 valueHolder2 = new ValueHolder2();
            if (i == 3) {
                // Reuses the existing PurchaseManager instance or creates one under its lock, so
                // two callers cannot both create a client.
                synchronized (PurchaseManager.lock) {
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(PurchaseManager.class)) {
                        try {
                            client = PurchaseManager.instance;
                        } catch (Throwable th) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, PurchaseManager.class);
                        }
                    }
                    if (client == null) {
                        client = BillingClientProvider.create(context);
                    }
                }
                valueHolder2.value = client;
            } else if (i == 4) {
                StoreCache store = InAppStore.Companion;
                // Same reuse-or-create step for code 4, guarded by the InAppStore companion's
                // monitor.
                synchronized (store) {
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(InAppStore.class)) {
                        try {
                            client = InAppStore.instance;
                        } catch (Throwable th2) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th2, InAppStore.class);
                        }
                    }
                    if (client == null) {
                        client = store.createInAppStore(context);
                    }
                }
                valueHolder2.value = client;
            } else if (i == 5) {
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(SubscriptionStore.class)) {
                    try {
                        client = SubscriptionStore.lock;
                    } catch (Throwable th4) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th4, SubscriptionStore.class);
                    }
                }
                SubscriptionStore store2;
                // The SubscriptionStore instance is read and, if absent, created while holding the
                // object read from SubscriptionStore.lock.
                synchronized (client) {
                    store2 = SubscriptionStore.getInstance();
                    if (store2 == null) {
                        store2 = SubscriptionStore.Companion.createSubscriptionStore(context);
                    }
                }
                valueHolder2.value = store2;
            }

            // Also reached for unknown codes, since none of the branches above fills the holder.
            if (valueHolder2.value == null) {
                loggingDisabled.set(true);
                return;
            }

            // z ends true unless the feature is off, or FeatureFlags.enabled is set and the code
            // is not 3: with both on, code 3 gives true and code 4 gives false; with the flag off,
            // any code gives true.
            boolean z = FeatureManager.isEnabled(FeatureName.AndroidIAPSubscriptionAutoLogging);
            if (z) {
                boolean z2 = false;
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(FeatureFlags.class)) {
                    try {
                        z2 = FeatureFlags.enabled;
                    } catch (Throwable th6) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th6, FeatureFlags.class);
                    }
                }
                if (z2 && i != 3) {
                    z = false;
                } else {
                    z = true;
                }
            }
            // Code 5 passes z to scheduleFlush; codes 3 and 4 choose PurchaseRetryTask variant 0
            // when z is true and variant 1 otherwise, both for in-app billing.
            if (i == 5) {
                IapSubscriptionLogger iapSubscriptionLogger = INSTANCE;
                Object iAPStore = valueHolder2.value;
                iapSubscriptionLogger.scheduleFlush(context, (SubscriptionStore) iAPStore, z);
            } else if (z) {
                INSTANCE.runWhenReady((PurchaseClient) valueHolder2.value, BillingType.INAPP, new PurchaseRetryTask(valueHolder2, i, context, 0));
            } else {
                INSTANCE.runWhenReady((PurchaseClient) valueHolder2.value, BillingType.INAPP, new PurchaseRetryTask(valueHolder2, i, context, 1));
            }
        } catch (Throwable th7) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th7, IapSubscriptionLogger.class);
        }
    }

    /**
     * Called with the id of the query being finished; a caller whose LoadState is already
     * completed or whose id is no longer active leaves listOf null and returns without side
     * effects.
     */
    public final void finishRequest(final Context context, final long j, final LoadState loadState, final List list) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            List listOf = null;
            synchronized (loadState) {
                // Example: with request 7 active, the first call for 7 swaps the id to -1 and
                // marks the state done, so a later call for 7, or one for an older id 6, changes
                // nothing.
                if (!loadState.completed) {
                    AtomicLong atomicLong = null;
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(IapSubscriptionLogger.class)) {
                        try {
                            atomicLong = activeRequestId;
                        } catch (Throwable th2) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th2, IapSubscriptionLogger.class);
                        }
                    }
                    // Only the request that is still active may complete
                    if (atomicLong.compareAndSet(j, -1L)) {
                        loadState.completed = true;
                        // The result stored on the LoadState becomes a one-item list, or an empty
                        // list if none arrived.
                        PurchaseQueryResult res = (PurchaseQueryResult) loadState.result;
                        if (res != null) {
                            listOf = ListUtil.listOf(res);
                        } else {
                            listOf = EmptyList.INSTANCE;
                        }
                    }
                }
            }
            if (listOf != null) {
                Future<?> future = pendingFlush;
                if (future != null) {
                    // cancel(false) stops the timeout if it has not started yet but does not
                    // interrupt it if it is already running.
                    future.cancel(false);
                }
                pendingFlush = null;
                try {
                    // A non-empty explicit list wins over the LoadState result; each entry adds
                    // its product details and routes its purchases to the in-app or subscription
                    // map by product type.
                    List source = !list.isEmpty() ? list : listOf;
                    for (Object item : source) {
                        PurchaseQueryResult productDetails = (PurchaseQueryResult) item;
                        SubscriptionStore.getProductDetails().putAll(productDetails.productDetails);
                        (productDetails.productType == BillingType.INAPP
                                ? SubscriptionStore.getInAppPurchases()
                                : SubscriptionStore.getSubscriptionPurchases()).putAll(productDetails.purchaseDetails);
                    }
                    // With an empty explicit list the merged results are cached but not logged
                    // here.
                    if (!list.isEmpty()) {
                        boolean allSucceeded = true;
                        for (Object item : list) {
                            if (!((PurchaseQueryResult) item).succeeded) {
                                allSucceeded = false;
                                break;
                            }
                        }
                        // Purchases are logged only when every query succeeded
                        if (allSucceeded) {
                            String packageName = context.getPackageName();
                            // Code 5 makes clearCaches log the SubscriptionStore maps and drop the
                            // entries it logged, tagged with this package name.
                            clearCaches(5, packageName);
                        }
                    }
                } finally {
                    // Runs even if merging or logging throws, so the next scheduleFlush can claim
                    // the in-progress flag; at most one requested flush is replayed, always with
                    // code 5.
                    activeRequestId.set(0L);
                    flushInProgress.set(false);
                    if (flushRequested.getAndSet(false)) {
                        flushPurchases(context, 5);
                    }
                }
            }
        } catch (final Throwable th4) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th4, this);
        }
    }

    /**
     * Logs and clears the cache of one store, with s passed through to every EventLogger call;
     * synchronized so two logging passes never overlap on this instance.
     */
    public final synchronized void clearCaches(final int n, final String s) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            boolean b = false;
            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(EventLogger.class)) {
                try {
                    // First launch is detected by the absence of a marker key in a private
                    // preferences file; startFirstLaunch and finishFirstLaunch then bracket the
                    // logging.
                    b = !AppContext.get().getSharedPreferences("com.facebook.internal.iap.IAP_CACHE_GPBLV2V7", 0)
                            .contains("APP_HAS_BEEN_LAUNCHED_KEY");
                } catch (final Throwable tr) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(tr, EventLogger.class);
                }
            }
            if (b) {
                EventLogger.startFirstLaunch();
            }
            // Code 3 logs in-app purchases and then subscriptions, both against the same product
            // details, and afterwards empties both purchase maps completely.
            if (n == 3) {
                EventLogger.logPurchases(PurchaseManager.getInAppPurchases(), PurchaseManager.getProductDetails(), false, s, n, b);
                EventLogger.logPurchases(PurchaseManager.getSubscriptionPurchases(), PurchaseManager.getProductDetails(), true, s, n, b);
                PurchaseManager.getInAppPurchases().clear();
                PurchaseManager.getSubscriptionPurchases().clear();
            } else if (n == 4) {
                // Code 4 reads each InAppStore map afresh, with its product details serving both
                // the in-app and subscription calls, then empties the two purchase maps and the
                // details cache.
                ConcurrentHashMap inAppPurchases;
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(InAppStore.class)) {
                    try {
                        inAppPurchases = InAppStore.inAppPurchases;
                    } catch (final Throwable tr2) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(tr2, InAppStore.class);
                        inAppPurchases = null;
                    }
                } else {
                    inAppPurchases = null;
                }
                ConcurrentHashMap productDetails;
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(InAppStore.class)) {
                    try {
                        productDetails = InAppStore.productDetails;
                    } catch (final Throwable tr3) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(tr3, InAppStore.class);
                        productDetails = null;
                    }
                } else {
                    productDetails = null;
                }
                EventLogger.logPurchases(inAppPurchases, productDetails, false, s, n, b);
                ConcurrentHashMap subscriptionPurchases;
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(InAppStore.class)) {
                    try {
                        subscriptionPurchases = InAppStore.subscriptionPurchases;
                    } catch (final Throwable tr4) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(tr4, InAppStore.class);
                        subscriptionPurchases = null;
                    }
                } else {
                    subscriptionPurchases = null;
                }
                ConcurrentHashMap subscriptionDetails;
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(InAppStore.class)) {
                    try {
                        subscriptionDetails = InAppStore.productDetails;
                    } catch (final Throwable tr5) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(tr5, InAppStore.class);
                        subscriptionDetails = null;
                    }
                } else {
                    subscriptionDetails = null;
                }
                EventLogger.logPurchases(subscriptionPurchases, subscriptionDetails, true, s, n, b);
                ConcurrentHashMap inAppToClear;
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(InAppStore.class)) {
                    try {
                        inAppToClear = InAppStore.inAppPurchases;
                    } catch (final Throwable tr6) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(tr6, InAppStore.class);
                        inAppToClear = null;
                    }
                } else {
                    inAppToClear = null;
                }
                inAppToClear.clear();
                ConcurrentHashMap subscriptionsToClear;
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(InAppStore.class)) {
                    try {
                        subscriptionsToClear = InAppStore.subscriptionPurchases;
                    } catch (final Throwable tr7) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(tr7, InAppStore.class);
                        subscriptionsToClear = null;
                    }
                } else {
                    subscriptionsToClear = null;
                }
                subscriptionsToClear.clear();
                Map detailsCache = null;
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(InAppStore.class)) {
                    try {
                        detailsCache = InAppStore.detailsCache;
                    } catch (final Throwable tr8) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(tr8, InAppStore.class);
                    }
                }
                detailsCache.clear();
            } else if (n == 5) {
                // Code 5 removes only the keys EventLogger returned, so purchases it did not
                // return remain for a later pass.
                final Set l = EventLogger.logPurchases(SubscriptionStore.getInAppPurchases(), SubscriptionStore.getProductDetails(), false, s, n, b);
                final Set l2 = EventLogger.logPurchases(SubscriptionStore.getSubscriptionPurchases(), SubscriptionStore.getProductDetails(), true, s, n, b);
                ConcurrentHashMap inAppPurchases = SubscriptionStore.getInAppPurchases();
                for (final Object next : l) {
                    inAppPurchases.remove((String) next);
                }
                ConcurrentHashMap subscriptionPurchases = SubscriptionStore.getSubscriptionPurchases();
                for (final Object next : l2) {
                    subscriptionPurchases.remove((String) next);
                }
            }
            // Closes the first-launch bracket only when it was opened above.
            if (b) {
                EventLogger.finishFirstLaunch();
            }
        } catch (final Throwable tr9) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(tr9, this);
        }
    }

    /**
     * Other clients run the task at once on the caller's thread; an InAppStore gets it wrapped in
     * a PurchaseCallback with the billing type and handed to runWithConnection.
     */
    public final void runWhenReady(final PurchaseClient purchaseClient, final BillingType what, final Runnable runnable) {
        boolean contains = com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this);
        try {
            if (!contains) {
                if (!(purchaseClient instanceof InAppStore)) {
                    runnable.run();
                    return;
                }
                final InAppStore store = (InAppStore) purchaseClient;
                // If the store itself is flagged as crashing, the task is dropped without running.
                if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(store)) {
                    try {
                        store.runWithConnection(new PurchaseCallback(store, runnable, what));
                    } catch (final Throwable th) {
                        com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, store);
                    }
                }
            }
        } catch (final Throwable tr) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(tr, this);
        }
    }

    /**
     * Starts a subscription-store query only if none is in flight; a concurrent call sets
     * flushRequested and leaves the replay to finishRequest.
     */
    public final void scheduleFlush(final Context context, final SubscriptionStore subscriptionStore, boolean autoLogging) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            // Installs the default purchase logger on the store
            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
                try {
                    PurchaseLogger logger = PurchaseLogger.DEFAULT;
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(SubscriptionStore.class)) {
                        try {
                            SubscriptionStore.logger = logger;
                        } catch (final Throwable tr) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(tr, SubscriptionStore.class);
                        }
                    }
                } catch (final Throwable tr2) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(tr2, this);
                }
            }
            if (!flushInProgress.compareAndSet(false, true)) {
                flushRequested.set(true);
                return;
            }
            // Example: after two earlier queries the counter gives 3, which becomes the active id
            // given to both the timeout task and the query callback together with the same
            // LoadState.
            final long incrementAndGet = requestCounter.incrementAndGet();
            activeRequestId.set(incrementAndGet);
            final LoadState loadState = new LoadState();
            try {
                // The timeout is armed before the query starts and fires after 30000 ms on the
                // scheduler thread.
                pendingFlush = scheduler.schedule(new ScheduledTask(context, incrementAndGet, loadState, 5), 30000L, TimeUnit.MILLISECONDS);
                subscriptionStore.queryPurchases(BillingType.INAPP, new PurchaseRecordTask(loadState, incrementAndGet, autoLogging, subscriptionStore, context));
            } catch (final Exception ex) {
                // If arming or starting the query throws, the request is finished at once with an
                // empty list, which clears the in-progress flag and cancels the timeout if it was
                // armed.
                dispatchRecords(this, context, incrementAndGet, loadState, null, 24);
            }
        } catch (final Throwable tr3) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(tr3, this);
        }
    }
}
