/*
 * A two-argument suspend lambda that asks the camera screen to run a FeedViewsAction of kind 7
 * once the screen is ready. It then completes at once with Unit, without suspending.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CameraScreen screen;

    public ReloadCoroutine(CameraScreen cameraScreen, Continuation continuation) {
        super(2, continuation);
        this.screen = cameraScreen;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance bound to the same screen and to the new continuation.
        return new ReloadCoroutine(this.screen, continuation);
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for this scope and continuation, then runs its body with Unit as
        // the initial result.
        return ((ReloadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure that was passed in as the result before doing any work.
        ResultKt.throwOnFailure(obj);
        CameraScreen cameraScreen = this.screen;
        cameraScreen.runWhenReady(new FeedViewsAction(cameraScreen, 7));
        return Unit.INSTANCE;
    }
}
