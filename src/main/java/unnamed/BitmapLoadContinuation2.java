/*
 * Runs the continuation of a bitmap load and reports the outcome to a callback. A non-null bitmap
 * is boxed into a result and passed on; a null one becomes a boxed Failure2 wrapping an ErrorInfo.
 * create copies the captured bitmap and callback into a fresh instance for each completion, and
 * invoke builds that instance and runs its body at once. The body never suspends and returns Unit
 * after exactly one callback call.
 */
package unnamed;

import kotlin.Result;

import kotlin.coroutines.Continuation;
import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BitmapLoadContinuation2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final Bitmap bitmap;

    public final Function1 callback;

    public BitmapLoadContinuation2(Bitmap bitmap, Function1 callback, Continuation continuation) {
        // Arity 2 matches the Function2 shape (scope, continuation) that invoke unpacks.
        super(2, continuation);
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new BitmapLoadContinuation2(this.bitmap, this.callback, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast; the body ignores it and reads the captured fields.
        return ((BitmapLoadContinuation2) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failed result, so the callback is not reached in that case.
        kotlin.ResultKt.throwOnFailure(obj);

        if (this.bitmap != null) {
            this.callback.invoke((Result) ResultBoxes.boxResult(this.bitmap));
        } else {
            Result.Companion companion = Result.Companion;
            // The error carries no message string.
            ErrorInfo error = new ErrorInfo((String) null, 9);
            Failure2 failure = new Failure2(error);
            this.callback.invoke((Result) ResultBoxes.boxResult(failure));
        }
        return Unit.INSTANCE;
    }
}
