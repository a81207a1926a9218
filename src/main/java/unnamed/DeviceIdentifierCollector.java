/*
 * Runs as a coroutine body that asks the shared Purchases instance to collect device identifiers
 * and never lets a failure escape. create copies the launch value into scope on a fresh instance.
 * invoke chains create and then invokeSuspend with Unit. invokeSuspend finishes in one pass
 * without suspending, returning Unit whether the call succeeded or not.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.revenuecat.purchases.Purchases;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Collects the RevenueCat device identifiers and reports any failure to Crashlytics.
public final class DeviceIdentifierCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DeviceIdentifierCollector collector = new DeviceIdentifierCollector(2, completion);
        collector.scope = value;
        return collector;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((DeviceIdentifierCollector) create(receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result carries a failure, before any work starts.
        ResultKt.throwOnFailure(obj);
        Throwable error = null;
        try {
            // Both getSharedInstance and collectDeviceIdentifiers sit inside the try, so a throw
            // from either is caught.
            Purchases.Companion.getSharedInstance().collectDeviceIdentifiers();
        } catch (Throwable th) {
            error = th;
        }
        // Only the catch branch sets an error, so Crashlytics hears only of calls that threw.
        if (error != null) {
            FirebaseCrashlytics.getInstance().recordException(error);
        }
        return Unit.INSTANCE;
    }

    public DeviceIdentifierCollector(int arity, Continuation completion) {
        super(arity, completion);
    }
}
