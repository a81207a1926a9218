/*
 * Coroutine body that passes one stored bitmap to a Kotlin callback; create copies the task for
 * each new completion, and invoke builds that copy and runs it at once, so the callback fires on
 * the first resume.
 */
package unnamed;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda that hands the bitmap to the callback (DeferredAction launches it on the main
 * dispatcher). It never suspends.
 */
public final class BitmapCallbackTask extends BaseSuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final Bitmap bitmap;
    public final int kind;

    public BitmapCallbackTask(Function1 callback, Bitmap bitmap, Continuation completion, int kind) {
        // Arity 2 matches Function2, which takes a scope and a completion.
        super(2, completion);
        this.callback = callback;
        this.bitmap = bitmap;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BitmapCallbackTask(callback, bitmap, completion, kind);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BitmapCallbackTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the coroutine was resumed with a failure, so the callback never sees a
        // failed start.
        ResultKt.throwOnFailure(result);
        callback.invoke(bitmap);
        return Unit.INSTANCE;
    }
}
