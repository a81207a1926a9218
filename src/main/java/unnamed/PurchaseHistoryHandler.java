/*
 * Handles purchase history callbacks as a reflection InvocationHandler. invoke passes each call to
 * handleResponse and returns Unit. Only onPurchaseHistoryResponse is acted on: each record in its
 * second argument is turned into a JSON string through PurchaseManager's reflected class and
 * method. Records with a productId are collected and stored in the in-app or subscription history
 * map, chosen by billingType. With no ids the callback runs at once; otherwise a DeferredTask
 * carrying the ids is passed to purchaseManager.executeRequest. Each step is guarded by
 * CrashShieldHandler: a flagged object makes the call return early, and throwables go to
 * handleThrowable instead of the caller.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.json.JSONObject;

public final class PurchaseHistoryHandler implements InvocationHandler {
    public final PurchaseManager purchaseManager;
    public final BillingType billingType;
    /**
     * Runs directly when no product id is found; otherwise it is handed on inside the
     * DeferredTask.
     */
    public final Runnable callback;

    public PurchaseHistoryHandler(PurchaseManager purchaseManager, BillingType billingType, Runnable runnable) {
        this.purchaseManager = purchaseManager;
        this.billingType = billingType;
        this.callback = runnable;
    }

    // Collects product ids from a purchase history response and stores each record by product id.
    public final void handleResponse(Object target, Method method, Object[] args) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            return;
        }
        try {
            // Calls to any other proxied method do nothing here, and invoke still returns Unit for
            // them.
            if (!Objects2.areEqual(method.getName(), "onPurchaseHistoryResponse")) {
                return;
            }
            Object response;
            if (args != null) {
                response = ArrayAccess.getOrNull(1, args);
            } else {
                response = null;
            }
            // Index 1 is the second callback argument. Anything there other than a List ends the
            // call, null included, and the callback is not run.
            if (!(response instanceof List)) {
                return;
            }
            ArrayList<String> productIds = new ArrayList<>();
            PurchaseManager purchaseManager = this.purchaseManager;
            for (Object record : (List) response) {
                try {
                    Class recordClass;
                    // Each reflected field is read under its own shield, so a failure leaves that
                    // value null rather than ending the loop.
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(PurchaseManager.class)) {
                        try {
                            recordClass = purchaseManager.historyRecordClass;
                        } catch (Throwable th) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, PurchaseManager.class);
                            recordClass = null;
                        }
                    } else {
                        recordClass = null;
                    }
                    Method originalJsonMethod;
                    if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(PurchaseManager.class)) {
                        try {
                            originalJsonMethod = purchaseManager.originalJsonMethod;
                        } catch (Throwable th) {
                            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, PurchaseManager.class);
                            originalJsonMethod = null;
                        }
                    } else {
                        originalJsonMethod = null;
                    }
                    Object json = ReflectionHelper.invokeMethod(recordClass, originalJsonMethod, record);
                    String jsonString;
                    if (json instanceof String) {
                        jsonString = (String) json;
                    } else {
                        jsonString = null;
                    }
                    // A record whose JSON call does not yield a String is skipped and adds no id.
                    if (jsonString == null) {
                        continue;
                    }
                    JSONObject object = new JSONObject(jsonString);
                    // Records without productId are skipped. A duplicate id is added to the list
                    // once per record.
                    if (!object.has("productId")) {
                        continue;
                    }
                    String productId = object.getString("productId");
                    productIds.add(productId);
                    // Only INAPP records go to the in-app map, and every other billing type goes
                    // to the subscription map.
                    if (billingType == BillingType.INAPP) {
                        PurchaseManager.inAppHistoryMap().put(productId, object);
                        continue;
                    }
                    PurchaseManager.subscriptionHistoryMap().put(productId, object);
                } catch (Exception e) {
                    // a malformed record is skipped
                }
            }
            Runnable callback = this.callback;
            // With no ids the callback runs here. If a manager check below is flagged, the method
            // returns without running it.
            if (productIds.isEmpty()) {
                callback.run();
                return;
            }
            if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(PurchaseManager.class)) {
                return;
            }
            try {
                if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(purchaseManager)) {
                    return;
                }
                try {
                    // The task carries the manager, callback, billing type, collected ids and code
                    // 6.
                    purchaseManager.executeRequest(new DeferredTask(purchaseManager, callback, billingType, productIds, 6));
                } catch (Throwable th) {
                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, purchaseManager);
                }
            } catch (Throwable th) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, PurchaseManager.class);
            }
        } catch (Throwable th) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, this);
        }
    }

    @Override
    public final Object invoke(Object target, Method method, Object[] args) {
        if (com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            handleResponse(target, method, args);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(th, this);
            return null;
        }
    }
}
