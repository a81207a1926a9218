package unnamed.librarykinds;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;

import androidx.work.impl.background.systemalarm.RescheduleReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import unnamed.*;

/**
 * Kinds 7 and 8 of unnamed.SwitchingContinuation, moved here verbatim with their constructors:
 * kind 7 is WorkManager's unfinished-work listener (it turns the RescheduleReceiver component on or off as work is
 * left unfinished; UnfinishedWorkConfig keeps its tag), kind 8 (the default branch) a camera-camera2-pipe graph
 * session update ("CXCP" tag, its close state, graph provider and state-controller lock). Both libraries are served
 * (work-runtime 2.9.1, camera-camera2-pipe 1.6.1); no project file builds these kinds. Left out of the build.
 */
public final class SwitchingContinuationLibraryKinds extends SuspendLambda implements Function2<Object, Object, Object> {

    // Selects which coroutine body this instance runs.
    public final int kind;

    public final Object owner;

    public boolean flag;

    /**
     * Builds the kind 8 body, which the default branches handle, for a camera control session.
     */
    public SwitchingContinuationLibraryKinds(Continuation continuation, CameraControlSession session, boolean enabled) {
        super(2, continuation);
        this.kind = 8;
        this.owner = session;
        this.flag = enabled;
    }

    /**
     * Builds kind 7. flag is not set here: create copies it from the Boolean value passed in.
     */
    public SwitchingContinuationLibraryKinds(Context context, Continuation continuation) {
        super(2, continuation);
        this.kind = 7;
        this.owner = context;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        switch (this.kind) {
            case 7:
                // Unboxing throws NullPointerException if receiver is null.
                return ((SwitchingContinuationLibraryKinds) create(Boolean.valueOf(((Boolean) receiver).booleanValue()), (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SwitchingContinuationLibraryKinds) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Continuation created;
        switch (this.kind) {
            case 7:
                created = new SwitchingContinuationLibraryKinds((Context) this.owner, continuation);
                ((SwitchingContinuationLibraryKinds) created).flag = (Boolean) value;
                break;
            default:
                created = new SwitchingContinuationLibraryKinds(continuation, (CameraControlSession) this.owner, this.flag);
                break;
        }
        return created;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                boolean enabled = this.flag;
                // Enables or disables the RescheduleReceiver component of this context to match
                // flag.
                ComponentToggler.setEnabled((Context) this.owner, RescheduleReceiver.class, enabled);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // On a closed session nothing changes.
                if (((CameraControlSession) this.owner).closeState.isClosed()) {
                    LogUtil.isLoggable(3, "CXCP");
                } else {
                    GraphSession graphSession = ((CameraControlSession) this.owner).graphProvider.get();
                    boolean enabled = this.flag;
                    ControlState controlState = graphSession.stateController;
                    // enabled is written under controlState.lock, the same lock other users of
                    // that state hold.
                    synchronized (controlState.lock) {
                        controlState.enabled = enabled;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
