package unnamed.librarykinds;

import android.content.Context;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import unnamed.*;

/**
 * A piece of unnamed.ParamMapper2 that is facebook-core code, moved here verbatim (library-kinds rule (b)):
 * createBillingWrapper is facebook's in-app purchase InAppPurchaseBillingClientWrapper.getOrCreateInstance (reflective
 * BillingClient builder, PurchasesUpdatedListener proxy, CrashShield guards). Nothing in the project calls it. The pom
 * serves facebook-core. Left out of the build.
 */
public final class ParamMapper2LibraryKinds {

    /**
     * Reaches the billing library only by reflection, so the app runs without it. Any missing
     * class, method or builder step calls onBillingUnavailable and returns null. The one exception
     * is a null billingTypes, which returns null without that call.
     */
    public static BillingClientWrapper createBillingWrapper(Context context) {
        BillingTypes billingTypes;
        // Under BillingTypes.LOCK, uses the shared instance. It falls back to
        // BillingTypesFactory.create() when the instance is null or CrashShield has flagged
        // BillingTypes.
        synchronized (BillingTypes.LOCK) {
            BillingTypes instance;
            if (!CrashShield.crashingObjects.contains(BillingTypes.class)) {
                try {
                    instance = BillingTypes.instance;
                } catch (Throwable e) {
                    CrashShield.handleThrowable(BillingTypes.class, e);
                    instance = null;
                }
            } else {
                instance = null;
            }
            billingTypes = instance == null ? BillingTypesFactory.create() : instance;
        }
        if (billingTypes == null) {
            return null;
        }
        Class billingClientClass = ReflectionUtils.findClass("com.android.billingclient.api.BillingClient");
        Class purchaseClass = ReflectionUtils.findClass("com.android.billingclient.api.Purchase");
        Class purchasesResultClass = ReflectionUtils.findClass("com.android.billingclient.api.Purchase$PurchasesResult");
        Class skuDetailsClass = ReflectionUtils.findClass("com.android.billingclient.api.SkuDetails");
        Class purchaseHistoryRecordClass = ReflectionUtils.findClass("com.android.billingclient.api.PurchaseHistoryRecord");
        Class skuDetailsListenerClass = ReflectionUtils.findClass("com.android.billingclient.api.SkuDetailsResponseListener");
        Class purchaseHistoryListenerClass = ReflectionUtils.findClass("com.android.billingclient.api.PurchaseHistoryResponseListener");
        // All seven classes must resolve before any method lookup.
        if (billingClientClass != null && purchasesResultClass != null && purchaseClass != null && skuDetailsClass != null
                && skuDetailsListenerClass != null && purchaseHistoryRecordClass != null && purchaseHistoryListenerClass != null) {
            Method queryPurchasesMethod = ReflectionUtils.findMethod(billingClientClass, "queryPurchases", String.class);
            Method getPurchasesListMethod = ReflectionUtils.findMethod(purchasesResultClass, "getPurchasesList");
            Method purchaseJsonMethod = ReflectionUtils.findMethod(purchaseClass, "getOriginalJson");
            Method skuDetailsJsonMethod = ReflectionUtils.findMethod(skuDetailsClass, "getOriginalJson");
            Method purchaseHistoryJsonMethod = ReflectionUtils.findMethod(purchaseHistoryRecordClass, "getOriginalJson");
            Class skuDetailsParamsClass;
            if (!CrashShield.crashingObjects.contains(billingTypes)) {
                try {
                    skuDetailsParamsClass = (Class) billingTypes.skuDetailsParamsClass;
                } catch (Throwable e) {
                    CrashShield.handleThrowable(billingTypes, e);
                    skuDetailsParamsClass = null;
                }
            } else {
                skuDetailsParamsClass = null;
            }
            Method querySkuDetailsMethod = ReflectionUtils.findMethod(billingClientClass, "querySkuDetailsAsync", skuDetailsParamsClass, skuDetailsListenerClass);
            Method queryPurchaseHistoryMethod = ReflectionUtils.findMethod(billingClientClass, "queryPurchaseHistoryAsync", String.class, purchaseHistoryListenerClass);
            if (queryPurchasesMethod != null && getPurchasesListMethod != null && purchaseJsonMethod != null && skuDetailsJsonMethod != null
                    && purchaseHistoryJsonMethod != null && querySkuDetailsMethod != null && queryPurchaseHistoryMethod != null) {
                Class builderClass = ReflectionUtils.findClass("com.android.billingclient.api.BillingClient$Builder");
                Class purchasesUpdatedListenerClass = ReflectionUtils.findClass("com.android.billingclient.api.PurchasesUpdatedListener");
                Object billingClient;
                // A missing builder or listener class leaves billingClient null, which reports
                // billing unavailable below.
                if (builderClass != null && purchasesUpdatedListenerClass != null) {
                    Method newBuilderMethod = ReflectionUtils.findMethod(billingClientClass, "newBuilder", Context.class);
                    Method enablePendingPurchasesMethod = ReflectionUtils.findMethod(builderClass, "enablePendingPurchases");
                    Method setListenerMethod = ReflectionUtils.findMethod(builderClass, "setListener", purchasesUpdatedListenerClass);
                    Method buildMethod = ReflectionUtils.findMethod(builderClass, "build");
                    if (newBuilderMethod != null && enablePendingPurchasesMethod != null && setListenerMethod != null && buildMethod != null) {
                        // newBuilder is static, so the receiver is null.
                        Object builder = ReflectionUtils.invokeMethod(billingClientClass, newBuilderMethod, null, context);
                        if (builder != null) {
                            // Given as an Object[], this array is the whole argument list, so
                            // setListener receives the proxy as its single argument.
                            Object[] listenerArgs = new Object[1];
                            // The dynamic proxy implements the listener interface without a
                            // compile-time dependency; its calls go to PurchasesUpdatedHandler.
                            listenerArgs[0] = Proxy.newProxyInstance(purchasesUpdatedListenerClass.getClassLoader(),
                                    new Class[]{purchasesUpdatedListenerClass}, new PurchasesUpdatedHandler(0));
                            Object builderWithListener = ReflectionUtils.invokeMethod(builderClass, setListenerMethod, builder, listenerArgs);
                            Object pendingBuilder;
                            // Builder steps run in order setListener, enablePendingPurchases,
                            // build, each on the previous result; a null at any step aborts.
                            if (builderWithListener != null
                                    && (pendingBuilder = ReflectionUtils.invokeMethod(builderClass, enablePendingPurchasesMethod, builderWithListener)) != null) {
                                billingClient = ReflectionUtils.invokeMethod(builderClass, buildMethod, pendingBuilder);
                            } else {
                                billingClient = null;
                            }
                        } else {
                            billingClient = null;
                        }
                    } else {
                        billingClient = null;
                    }
                } else {
                    billingClient = null;
                }
                if (billingClient != null) {
                    BillingClientWrapper wrapper = new BillingClientWrapper(billingClient, billingClientClass, skuDetailsClass,
                            purchaseHistoryRecordClass, skuDetailsListenerClass, purchaseHistoryListenerClass, skuDetailsJsonMethod,
                            purchaseHistoryJsonMethod, querySkuDetailsMethod, queryPurchaseHistoryMethod, billingTypes);
                    // The wrapper is stored in BillingClientWrapper.instance and read back from
                    // it. Once CrashShield flags BillingClientWrapper, the method returns null
                    // even though a client was built.
                    if (!CrashShield.crashingObjects.contains(BillingClientWrapper.class)) {
                        try {
                            BillingClientWrapper.instance = wrapper;
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(BillingClientWrapper.class, e);
                        }
                    }
                    if (!CrashShield.crashingObjects.contains(BillingClientWrapper.class)) {
                        try {
                            return BillingClientWrapper.instance;
                        } catch (Throwable e) {
                            CrashShield.handleThrowable(BillingClientWrapper.class, e);
                        }
                    }
                    return null;
                }
                BillingClientWrapper.onBillingUnavailable();
            } else {
                BillingClientWrapper.onBillingUnavailable();
            }
            return null;
        }
        BillingClientWrapper.onBillingUnavailable();
        return null;
    }
}
