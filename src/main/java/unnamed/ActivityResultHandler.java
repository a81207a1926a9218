/*
 * Runs after an activity started from FeedFragment returns a result. It closes the router screen
 * first, then reads the Serializable "data" extra and acts only when the result code is RESULT_OK
 * and the extra has the expected type. Kind 0 opens the editor on the fragment. Other kinds launch
 * a BackgroundTask in the fragment's lifecycle scope. The body never suspends, so invoking it runs
 * to completion and returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body for an activity result. Kind 0 expects a FacePhotoContainer under the "data"
 * extra; other kinds expect ResultPayload.
 */
public final class ActivityResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $resultCode;
    public final Intent $resultData;
    public final int kind;
    public final FeedFragment this$0;

    /**
     * Arity 2 matches the Function2 contract, where the arguments are a CoroutineScope and a
     * continuation.
     */
    public ActivityResultHandler(FeedFragment feedFragment, Intent intent, int resultCode, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.this$0 = feedFragment;
        this.$resultData = intent;
        this.$resultCode = resultCode;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only two kinds survive a copy: 0 stays 0, and any other value becomes 1, which
        // invokeSuspend treats the same as any non-zero kind.
        switch (this.kind) {
            case 0:
                return new ActivityResultHandler(this.this$0, this.$resultData, this.$resultCode, continuation, 0);
            default:
                return new ActivityResultHandler(this.this$0, this.$resultData, this.$resultCode, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CoroutineScope throws ClassCastException. The fresh copy
        // then runs its body at once with Unit as the resume value.
        switch (this.kind) {
            case 0:
                return ((ActivityResultHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ActivityResultHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure result, so nothing below
                // runs in that case.
                ResultKt.throwOnFailure(obj);
                // Runs before the result is checked, so the router screen is closed even for a
                // cancelled or empty result.
                this.this$0.router.closeDalroRia();
                Intent intent = this.$resultData;
                Bundle extras;
                // A null intent or missing extras give null here, and a value of another type
                // becomes null on the next line.
                Serializable serializable = (intent == null || (extras = intent.getExtras()) == null) ? null : extras.getSerializable("data");
                FacePhotoContainer facePhotoContainer = serializable instanceof FacePhotoContainer ? (FacePhotoContainer) serializable : null;
                if (this.$resultCode == Activity.RESULT_OK && facePhotoContainer != null) {
                    this.this$0.openEditor(facePhotoContainer);
                }
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.this$0.router.closeDalroRia();
                Intent intent2 = this.$resultData;
                Bundle extras2;
                Serializable serializable2 = (intent2 == null || (extras2 = intent2.getExtras()) == null) ? null : extras2.getSerializable("data");
                ResultPayload resultData = serializable2 instanceof ResultPayload ? (ResultPayload) serializable2 : null;
                if (this.$resultCode == Activity.RESULT_OK && resultData != null) {
                    // The task runs in the fragment's own lifecycle scope rather than this
                    // coroutine, so it is not tied to this body's continuation.
                    LifecycleScope.of(this.this$0.getLifecycle()).launch(new BackgroundTask(this.this$0, resultData, null, 23));
                }
                return Unit.INSTANCE;
        }
    }
}
