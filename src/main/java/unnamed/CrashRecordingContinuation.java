/*
 * Handles a failure from a monetization load as a coroutine lambda. It records the exception with
 * Firebase Crashlytics, then either asks the repository's cache strategy to load again or passes
 * the failure to the callback. create copies the captured fields into a fresh instance and stores
 * the incoming exception. invoke runs create and then invokeSuspend, so the body finishes in one
 * step without suspending.
 */
package unnamed;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CrashRecordingContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {
    /**
     * Set by create from the lambda's first argument and read as an Exception in invokeSuspend.
     */
    public Object exception;

    public final ResultCallback errorType;
    public final List items;
    public final MonetizationRepository repository;
    public final boolean retry;
    public final kotlin.jvm.functions.Function1 callback;

    public CrashRecordingContinuation(ResultCallback errorType, MonetizationRepository repository, List items, boolean retry, kotlin.jvm.functions.Function1 callback, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.errorType = errorType;
        this.repository = repository;
        this.items = items;
        this.retry = retry;
        this.callback = callback;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        CrashRecordingContinuation continuation = new CrashRecordingContinuation(this.errorType, this.repository, this.items, this.retry, this.callback, completion);
        continuation.exception = value;
        return continuation;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument is cast to Exception, so passing any other type throws
        // ClassCastException.
        return ((CrashRecordingContinuation)this.create((Exception)value, (kotlin.coroutines.Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Exception e = (Exception) this.exception;
        // A failed resumption result is rethrown before anything is recorded.
        kotlin.ResultKt.throwOnFailure(result);
        FirebaseCrashlytics.getInstance().recordException(e);
        // For a RemoteSyncTask the error is not passed on. The loader is called again with a new
        // handler whose errorType is the loader itself, so whether a second failure retries again
        // depends on whether the loader is a RemoteSyncTask.
        if (this.errorType instanceof RemoteSyncTask) {
            FeatureJsonLoader loader = this.repository.cacheStrategy;
            loader.onResult(
                    new FeatureGroupLoader(loader, this.repository, this.items, this.retry, this.callback),
                    new CrashRecordingContinuation(loader, this.repository, this.items, this.retry, this.callback, null)
            );
            return Unit.INSTANCE;
        }
        // All other errors go to the callback as a failed kotlin.Result.
        this.callback.invoke(ResultBoxes.boxResult(kotlin.ResultKt.createFailure(e)));
        return Unit.INSTANCE;
    }
}
