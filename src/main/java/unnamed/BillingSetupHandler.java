/*
 * Reacts to billing-client setup callbacks delivered through a reflective proxy. When setup
 * finishes with response code 0 it marks PurchaseManager.connected true and runs the stored
 * callback, and when the service disconnects it marks the flag false. Every call passes through
 * the crash-shield guard, which skips all work for a handler already flagged as crashing and hands
 * any thrown error to handleThrowable rather than to the caller.
 */
package unnamed;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BillingSetupHandler implements InvocationHandler {
    /**
     * Runs only after a successful setup, once the connected flag is already true.
     */
    public final Runnable callback;

    public BillingSetupHandler(Runnable callback) {
        this.callback = callback;
    }

    /**
     * Dispatches on the invoked method's name alone, and the return value is always null.
     */
    @Override
    public final Object invoke(Object obj, Method method, Object[] args) {
        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(this)) {
            try {
                // These calls throw a NullPointerException for a null proxy or method, and the
                // outer catch passes it to the crash shield.
                obj.getClass();
                method.getClass();
                if (Objects2.areEqual(method.getName(), "onBillingSetupFinished")) {
                    // With no arguments the result object stays null and is passed as it is to the
                    // reflective getResponseCode call.
                    Object billingResult = args != null ? ArrayJoiner.getElement(0, args) : null;

                    // If the billing result class cannot be resolved, the setup callback is
                    // ignored and connected keeps its value.
                    Class<?> billingResultClass = NullChecks.findClass("com.android.billingclient.api.BillingResult");
                    if (billingResultClass != null) {
                        Method getResponseCodeMethod = NullChecks.findMethod(billingResultClass, "getResponseCode");
                        // Only response code 0, the billing library's OK code, counts as
                        // connected; any other code leaves the flag and the callback untouched.
                        if (getResponseCodeMethod != null
                                && Objects2.areEqual(NullChecks.invokeMethod(billingResultClass, getResponseCodeMethod, billingResult), 0)) {
                            AtomicBoolean connected;
                            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(PurchaseManager.class)) {
                                try {
                                    connected = PurchaseManager.connected;
                                } catch (Throwable error) {
                                    com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(error, PurchaseManager.class);
                                    connected = null;
                                }
                            } else {
                                connected = null;
                            }
                            connected.set(true);
                            callback.run();
                        }
                    }
                } else {
                    String name = method.getName();
                    name.getClass();
                    // This is a prefix match, not equality, so any method whose name begins with
                    // onBillingServiceDisconnected clears the flag.
                    if (StringUtils.startsWith(name, "onBillingServiceDisconnected", false)) {
                        AtomicBoolean connected;
                        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(PurchaseManager.class)) {
                            try {
                                connected = PurchaseManager.connected;
                            } catch (Throwable error) {
                                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(error, PurchaseManager.class);
                                connected = null;
                            }
                        } else {
                            connected = null;
                        }
                        connected.set(false);
                    }
                }
            } catch (Throwable error) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(error, this);
                return null;
            }
        }
        return null;
    }
}
