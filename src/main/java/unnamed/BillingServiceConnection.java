/*
 * On connect, turns the bound service's binder into a billing service object by calling the Stub's
 * asInterface reflectively through BillingReflection. The result is stored in the static
 * BillingTracker.billingService. Disconnecting only checks its argument.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class BillingServiceConnection implements ServiceConnection {

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        name.getClass();

        binder.getClass();
        Context context = AppContextProvider.getApplicationContext();
        Object billingService = null;
        // the reflective call is skipped once the helper has been marked as crashing
        if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(BillingReflection.class)) {
            try {
                Object[] args = {binder};
                billingService = BillingReflection.INSTANCE.invokeMethod(context, "com.android.vending.billing.IInAppBillingService$Stub", "asInterface", null, args);
            } catch (Throwable e) {
                com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, BillingReflection.class);
            }
        }
        // The field is assigned on every connect, so a skipped or failed call stores null rather
        // than keeping an earlier service.
        BillingTracker.billingService = billingService;
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        name.getClass();
    }
}
