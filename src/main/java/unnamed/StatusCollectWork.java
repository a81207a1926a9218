package unnamed;

import com.norrebex.persona.ui.MainActivity;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * MainActivity's status work, launched in its lifecycle scope on the main dispatcher (kind 0, the
 * only kind): every status message the activity's view model carries is shown in the status view
 * until the scope ends.
 */
public final class StatusCollectWork extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final int kind;
    public int label;

    public StatusCollectWork(MainActivity activity, Continuation continuation, int kind) {
        super(2, continuation);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StatusCollectWork(this.activity, continuation, this.kind);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StatusCollectWork) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(result);
            MainActivity activity = this.activity;
            FlowCollector collector = (message, completion) -> {
                activity.showStatus((TimestampedValue) message);
                return Unit.INSTANCE;
            };
            this.label = 1;
            if (((MainViewModel) activity.getViewModel().getValue()).getStatusMessages().collect(collector, this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        // A shared flow's collection never completes normally.
        throw new KotlinNothingValueException();
    }
}
