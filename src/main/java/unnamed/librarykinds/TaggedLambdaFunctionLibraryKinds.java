package unnamed.librarykinds;

import unnamed.*;

import com.squareup.wire.internal.RealGrpcClientStreamingCall;
import java.util.concurrent.CancellationException;
import kotlin.Unit;

/**
 * Moved verbatim from unnamed.TaggedLambdaFunction: kinds 9 (wire RealGrpcClientStreamingCall), 11 (Compose runtime
 * Recomposer effect-job completion), 18 (Compose foundation ScrollingLogic fling step; FlingController is its copy)
 * and 20 (kotlinx.serialization descriptor element names) are lambdas of those libraries; no project file constructs
 * them (kind 18 only FlingController, itself a library copy). Left out of the build as a library copy.
 */
final class TaggedLambdaFunctionLibraryKinds {
    public final int kind;
    public final Object target;

    TaggedLambdaFunctionLibraryKinds(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final Object invoke(Object arg) {
        switch (kind) {
case 9: return RealGrpcClientStreamingCall.a((RealGrpcClientStreamingCall) target, (Throwable) arg);
case 11: {
    CompositionScheduler scheduler = (CompositionScheduler) target;
    Throwable cause = (Throwable) arg;
    CancellationException cancellation = CancellationExceptions.create("Recomposer effect job completed", cause);
    // Under stateLock: a live runner job moves the state to ShuttingDown and is cancelled, and
    // shutdown finishes in its completion handler. With no job, the cause is recorded and the
    // state goes straight to ShutDown.
    synchronized (scheduler.stateLock) {
        kotlinx.coroutines.Job runnerJob = scheduler.runnerJob;
        if (runnerJob != null) {
            StateFlowHolder state = scheduler.state;
            RecomposerPhase phase = RecomposerPhase.ShuttingDown;
            state.getClass();
            state.update(null, phase);
            runnerJob.cancel(cancellation);
            scheduler.workContinuation = null;
            runnerJob.invokeOnCompletion(new SwitchedFunction1(13, scheduler, cause));
        } else {
            scheduler.closeCause = cancellation;
            StateFlowHolder state2 = scheduler.state;
            RecomposerPhase phase2 = RecomposerPhase.ShutDown;
            state2.getClass();
            state2.update(null, phase2);
        }
    }
    return Unit.INSTANCE;
}
case 18: {
    FlingController controller = (FlingController) target;
    PackedOffset offset = (PackedOffset) arg;
    // The offset travels packed in one long, and each step returns a new packed value.
    long nextOffset = controller.performFlingStep(controller.velocityDecay, offset.packedValue, controller.stateIndex);
    return new PackedOffset(nextOffset);
}
case 20: {
    IndexedDescriptor descriptor = (IndexedDescriptor) target;
    int index = ((Integer) arg).intValue();
    // index must be valid for both names and elements. The result reads "name: serialName".
    return descriptor.names[index] + ": " + descriptor.elements[index].getSerialName();
}
}
        throw new IllegalStateException("library kind " + kind);
    }
}
