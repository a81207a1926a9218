/*
 * Bridges the platform MeasurementManager's callback API to androidx suspend functions, and each
 * public instance method forwards to a static Impl method that receives the delegate explicitly.
 * getApiStatus, registerSource and registerTrigger share one sequence. Each wraps the intercepted
 * continuation in a ResumableCall and enables cancellation. It then hands the platform call an
 * InlineExecutor and a ContinuationOutcomeReceiver bound to that call, and returns getResult.
 * registerSources instead runs a DelegateSuspendBlock through CoroutineScopes.runInScope.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.Unit;

public abstract class MeasurementManagerDelegate extends androidx.privacysandbox.ads.adservices.measurement.MeasurementManager {
    public final MeasurementManager measurementManager;

    public MeasurementManagerDelegate(MeasurementManager measurementManager) {
        this.measurementManager = measurementManager;
    }

    public static Object deleteRegistrationsImpl(MeasurementManagerDelegate delegate, DeletionParams params, Continuation<? super Unit> continuation) {
        new ResumableCall(1, ContinuationHelper.intercepted(continuation)).initCancellability();
        throw new NullPointerException();
    }

    public static Object getApiStatusImpl(MeasurementManagerDelegate delegate, Continuation<? super Integer> continuation) {
        ResumableCall call = new ResumableCall(1, ContinuationHelper.intercepted(continuation));
        call.initCancellability();
        // Unlike the register methods, the result goes back unchanged: either the received value
        // or the suspension marker.
        delegate.measurementManager.getMeasurementApiStatus(new InlineExecutor(2), new ContinuationOutcomeReceiver(call));
        return call.getResult();
    }

    public static Object registerSourcesImpl(MeasurementManagerDelegate delegate, SourceParams params, Continuation<? super Unit> continuation) {
        Object result = CoroutineScopes.runInScope(new DelegateSuspendBlock(delegate, null, 5), continuation);
        // By the suspend-function convention, COROUTINE_SUSPENDED passes through so the caller
        // waits to be resumed; any finished result is replaced by Unit.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object registerSourceImpl(MeasurementManagerDelegate delegate, Uri uri, InputEvent event, Continuation<? super Unit> continuation) {
        ResumableCall call = new ResumableCall(1, ContinuationHelper.intercepted(continuation));
        call.initCancellability();
        // The platform delivers its outcome to the receiver built around call, using the executor
        // passed beside it.
        delegate.measurementManager.registerSource(uri, event, new InlineExecutor(2), new ContinuationOutcomeReceiver(call));
        Object result = call.getResult();
        // A suspension marker goes back unchanged, and a completed result becomes Unit.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object registerTriggerImpl(MeasurementManagerDelegate delegate, Uri uri, Continuation<? super Unit> continuation) {
        ResumableCall call = new ResumableCall(1, ContinuationHelper.intercepted(continuation));
        call.initCancellability();
        delegate.measurementManager.registerTrigger(uri, new InlineExecutor(2), new ContinuationOutcomeReceiver(call));
        Object result = call.getResult();
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static Object registerWebSourceImpl(MeasurementManagerDelegate delegate, WebSourceParams params, Continuation<? super Unit> continuation) {
        new ResumableCall(1, ContinuationHelper.intercepted(continuation)).initCancellability();
        throw new NullPointerException();
    }

    public static Object registerWebTriggerImpl(MeasurementManagerDelegate delegate, WebTriggerParams params, Continuation<? super Unit> continuation) {
        new ResumableCall(1, ContinuationHelper.intercepted(continuation)).initCancellability();
        throw new NullPointerException();
    }

    @Override
    public Object getApiStatus(Continuation<? super Integer> continuation) {
        return getApiStatusImpl(this, continuation);
    }

    @Override
    public Object registerSource(Uri uri, InputEvent event, Continuation<? super Unit> continuation) {
        return registerSourceImpl(this, uri, event, continuation);
    }

    @Override
    public Object registerTrigger(Uri uri, Continuation<? super Unit> continuation) {
        return registerTriggerImpl(this, uri, continuation);
    }

    public Object deleteRegistrations(DeletionParams params, Continuation<? super Unit> continuation) {
        return deleteRegistrationsImpl(this, params, continuation);
    }

    public Object registerSources(SourceParams params, Continuation<? super Unit> continuation) {
        return registerSourcesImpl(this, params, continuation);
    }

    public Object registerWebSource(WebSourceParams params, Continuation<? super Unit> continuation) {
        return registerWebSourceImpl(this, params, continuation);
    }

    public Object registerWebTrigger(WebTriggerParams params, Continuation<? super Unit> continuation) {
        return registerWebTriggerImpl(this, params, continuation);
    }
}
