package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.revenuecat.purchases.Purchases;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Collects the RevenueCat device identifiers and reports any failure to Crashlytics.
public final class DeviceIdentifierCollector extends SuspendingLambda implements Function2 {
    public Object scope;

    @Override
    public final Resumable create(Object value, Resumable completion) {
        // Each invocation gets a fresh instance with arity 2, so the scope stored here belongs to
        // that run only.
        DeviceIdentifierCollector collector = new DeviceIdentifierCollector(2, completion);
        collector.scope = value;
        return collector;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((DeviceIdentifierCollector) create((AsyncScope) receiver, (Resumable) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AsyncScope asyncScope = (AsyncScope) this.scope;
        SuspendState state = SuspendState.COROUTINE_SUSPENDED;
        OutcomeChecks.throwOnFailure(obj);
        Object outcome;
        // Every Throwable is caught, so a failure in collectDeviceIdentifiers never escapes; it is
        // only recorded below, and the result is still Unit.
        try {
            Outcome.Companion companion = Outcome.Companion;
            Purchases.Companion.getSharedInstance().collectDeviceIdentifiers();
            outcome = Unit.INSTANCE;
        } catch (Throwable th) {
            Outcome.Companion companion = Outcome.Companion;
            outcome = new OutcomeFailure(th);
        }
        // Only the catch branch builds an OutcomeFailure, so Crashlytics hears only of calls that
        // threw.
        Throwable error = Outcome.exceptionOrNull(outcome);
        if (error != null) {
            FirebaseCrashlytics.getInstance().recordException(error);
        }
        return Unit.INSTANCE;
    }

    public DeviceIdentifierCollector(int arity, Resumable completion) {
        super(arity, completion);
    }
}
