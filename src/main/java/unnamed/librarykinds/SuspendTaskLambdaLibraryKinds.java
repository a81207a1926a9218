package unnamed.librarykinds;

import unnamed.*;

import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

/**
 * Moved verbatim from unnamed.SuspendTaskLambda: labels 15 and 16 (with applyCaptureSettings) are coroutine lambdas of
 * camera-camera2 (CxcpConnection, itself a library copy on the left-out list, is their only builder). Left out of the
 * build as a library copy.
 */
abstract class SuspendTaskLambdaLibraryKinds {
    public int label;
    public Object target;
    public Object argument;

    /**
     * Builds the AE, AF and AWB settings from the connection's state and applies them to the
     * current capture session. The target is the connection and the argument holds the id of the
     * request being applied.
     */
    private final Object applyCaptureSettings(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        CxcpConnection ctx = (CxcpConnection) this.target;
        long requestId = ((SerializableLong) this.argument).value;
        int autoValue = 1;
        Integer autoMode = 1;
        CaptureSessionController handle = ctx.currentHandle;
        // With no active session handle, every waiter fails with CameraNotActiveException and no
        // settings are built.
        if (handle == null) {
            ctx.failWaiters(new CameraNotActiveException("Camera is not active.", 1));
        } else {
            boolean areEqual;
            // Only a request whose id equals the current sequence is applied. An older id returns
            // quietly: nothing is configured and the waiters are neither failed nor completed.
            synchronized (ctx.lock) {
                areEqual = requestId == ctx.sequence;
            }
            if (areEqual) {
                int stateA;
                int stateB;
                boolean pending;
                Integer cachedMode;
                // All four fields are read under one lock, so the mode is resolved from a single
                // consistent snapshot rather than from values written between reads.
                synchronized (ctx.lock) {
                    stateA = ctx.stateA;
                    stateB = ctx.stateB;
                    pending = ctx.pending;
                    cachedMode = ctx.cachedMode;
                }
                int previewMode = ctx.resolveMode(stateA, pending, cachedMode);
                int afMode = 4;
                // Preferred autofocus mode is CONTINUOUS_VIDEO (3) only when stateB is 3. Every
                // other stateB value, including 1, prefers CONTINUOUS_PICTURE (4).
                int faceMode = stateB != 1 ? stateB != 3 ? 4 : 3 : 4;
                CaptureRequest.Key key = CaptureRequest.CONTROL_AE_MODE;
                Integer num = ViewUtils2.pickSupportedMode(ctx.host.streamConfig, previewMode);
                Pair pair = new Pair(key, num);
                CaptureRequest.Key key2 = CaptureRequest.CONTROL_AF_MODE;
                StreamConfig streamConfig = ctx.host.streamConfig;
                streamConfig.getClass();
                // Fallback chain for CONTROL_AF_MODE: use the preferred mode if the camera lists
                // it, else CONTINUOUS_PICTURE (4), else AUTO (1), else OFF (0). For example, if
                // stateB is 3 and the camera lists only {0, 1, 4}, the result is 4.
                if (ViewUtils2.getAfAvailableModes(streamConfig).contains(faceMode)) {
                    afMode = faceMode;
                } else if (!ViewUtils2.getAfAvailableModes(streamConfig).contains(4)) {
                    afMode = ViewUtils2.getAfAvailableModes(streamConfig).contains(autoMode) ? 1 : 0;
                }
                Integer num2 = afMode;
                Pair pair2 = new Pair(key2, num2);
                CaptureRequest.Key key3 = CaptureRequest.CONTROL_AWB_MODE;
                StreamConfig streamConfig2 = ctx.host.streamConfig;
                streamConfig2.getClass();
                // White balance is AUTO (1) when the camera lists it and OFF (0) otherwise.
                int awbMode = !ViewUtils2.getAwbAvailableModes(streamConfig2).contains(autoMode)
                        && !ViewUtils2.getAwbAvailableModes(streamConfig2).contains(autoMode) ? 0 : autoValue;
                Pair[] pairs = new Pair[3];
                pairs[0] = pair;
                pairs[1] = pair2;
                Integer num3 = awbMode;
                pairs[2] = new Pair(key3, num3);
                Map settings = MapFactory.fromPairs(pairs);
                try {
                    // Any exception from configuring the session, or from the cast below, is
                    // passed to the waiters instead of leaving the coroutine.
                    kotlinx.coroutines.Deferred deferred = handle.configureSession(settings, androidx.camera.camera2.impl.UseCaseCameraRequestControl.Type.DEFAULT, FilterDefaults.optionalPolicy);
                    List requests;
                    synchronized (ctx.lock) {
                        // Waiters are copied under the lock, and the handler gets only that copy.
                        // Waiters added after this point are not covered by this handler.
                        requests = ListUtils.copyOf(ctx.waiters);
                    }
                    SwitchedFunction1 handler = new SwitchedFunction1(21, requests, ctx);
                    deferred.invokeOnCompletion(handler);
                } catch (Exception e) {
                    ctx.failWaiters(e);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.label) {
            case 15:
                return new SuspendTaskLambda(continuation, (Set) this.target, (CxcpConnection) this.argument, 15);
            case 16:
                return new SuspendTaskLambda(continuation, (CxcpConnection) this.target, (SerializableLong) this.argument, 16);
        }
        return null;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.label) {
            case 15:
                return ((SuspendTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((SuspendTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
        return null;
    }

    public final Object invokeSuspend(Object $result) {
        switch (this.label) {
            case 15: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure($result);
                // An empty id set does nothing.
                if (!((Set) this.target).isEmpty()) {
                    Collection ids = (Collection) (Set) this.target;
                    ErrorHandler reporter = new ErrorHandler(ids, true);
                    SessionConfig sessionConfig;
                    // The configured mode is used only once the reported state is ready. Before
                    // that, the mode defaults to 1.
                    if (((ConfigStateHolder) reporter.readyState.getValue()).isReady()) {
                        sessionConfig = (SessionConfig) reporter.configState.getValue();
                    } else {
                        sessionConfig = null;
                    }
                    int mode;
                    if (sessionConfig != null) {
                        int configuredMode = sessionConfig.parameters.mode;
                        Integer boxedMode = configuredMode;
                        Integer chosenMode = null;
                        // −1 means no mode is configured and falls back to 1. For example, a
                        // configured 3 gives 3, and −1 gives 1.
                        if (configuredMode != -1) {
                            chosenMode = boxedMode;
                        }
                        if (chosenMode != null) {
                            mode = chosenMode;
                        } else {
                            mode = 1;
                        }
                    } else {
                        mode = 1;
                    }
                    boolean changed = false;
                    CxcpConnection connection;
                    // Compare-and-set under the connection lock. A request is queued only when the
                    // mode actually changes, so repeating the same mode queues nothing.
                    synchronized (((CxcpConnection) this.argument).lock) {
                        connection = (CxcpConnection) this.argument;
                        if (connection.stateB != mode) {
                            connection.stateB = mode;
                            changed = true;
                        }
                    }
                    // The request is queued outside the lock.
                    if (changed) {
                        connection.enqueueRequest();
                    }
                }
                return Unit.INSTANCE;
            }
            case 16:
                return applyCaptureSettings($result);
        }
        return null;
    }

    // Label 27: camera-camera2-pipe's surface activation error, handed to its
    // ErrorHandler; built only by the library copy FilterRenderLambdaLibraryKinds (SurfaceBinder's pipe code).
    private final Object updateBackground(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ((ErrorHandler) this.target).handle(((androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException) this.argument).getDeferrableSurface());
        return Unit.INSTANCE;
    }

    // create, invoke and invokeSuspend cases of label 27:
    /*
            case 27:
                return new SuspendTaskLambda((ErrorHandler) this.target, (androidx.camera.core.impl.DeferrableSurface.SurfaceClosedException) this.argument, continuation, 27);
            case 27:
                return ((SuspendTaskLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return updateBackground($result);
    */
}
