package unnamed.unbuiltkinds;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.*;

/**
 * Moved verbatim from unnamed.DispatchLambda (unbuilt-kinds rule, session 14): cases 4, 6, 19 and 24. No file builds
 * DispatchLambda with these cases (grep "DispatchLambda(": 5, 7, 8, 12, 13, 15, 16, 17, 18, 20, 25, 26, 28 and the
 * query constructor's 14), and their bodies need classes that stand nowhere: CoroutineContext3 (4),
 * TransitionStateHolder, TransitionListener, BoundAction (6), ListenerEntry, SelectClauseInterface (19),
 * ErrorHandlingContext, oc8 (24). Left out of the build.
 */
public final class DispatchLambdaUnbuiltKinds implements Function1 {
    public final int $case;
    public final Object arg1;
    public final Object arg2;

    public DispatchLambdaUnbuiltKinds(int i, Object obj, Object obj2) {
        this.$case = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.$case) {
                case 4:
                    CoroutineContext3 coroutineContext3 = (CoroutineContext3) this.arg1;
                    DispatchRunnable14 dispatchRunnable14 = (DispatchRunnable14) this.arg2;
                    coroutineContext3.handler.removeCallbacks(dispatchRunnable14);
                    return Unit.INSTANCE;
                case 6:
                    TransitionStateHolder transitionStateHolder = (TransitionStateHolder) this.arg1;
                    TransitionListener transitionListener = (TransitionListener) this.arg2;
                    transitionStateHolder.listeners.add(transitionListener);
                    transitionStateHolder.activeState.setValue(Boolean.TRUE);
                    // The returned action is bound to the same holder and listener added here.
                    return new BoundAction(2, transitionStateHolder, transitionListener);
                case 19:
                    ListenerRegistry listenerRegistry = (ListenerRegistry) this.arg1;
                    listenerRegistry.entries.add(new ListenerEntry((SelectClauseInterface) this.arg2, obj));
                    return Unit.INSTANCE;
                case 24:
                    ErrorHandlingContext errorHandlingContext = (ErrorHandlingContext) this.arg1;
                    oc8 channel = (oc8) this.arg2;
                    EventData eventData = (EventData) obj;
                    errorHandlingContext.a(null);
                    channel.f(eventData);
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException("unbuilt kind " + this.$case);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
