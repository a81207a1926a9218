/*
 * Kotlin suspend lambda that copies a UiResult into a MutableState when the result is a
 * SuccessToastData or a ShowErrorEvent. invoke passes the argument to create, which makes a fresh
 * instance holding it in L$0, and then runs invokeSuspend on that instance at once, so the body
 * never suspends. Any other UiResult type goes to ErrorReporter.noWhenBranchMatched, and the body
 * then returns null.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ResultStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    // Both variants behave the same; it is only carried over to new instances.
    public final int variant;
    public final MutableState $this_coroutineScope;

    public ResultStateCollector(MutableState launchKey, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.$this_coroutineScope = launchKey;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The argument has to be a UiResult, because otherwise the cast fails with
        // ClassCastException before create runs.
        return ((ResultStateCollector) create((UiResult) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                ResultStateCollector resultStateCollector = new ResultStateCollector(this.$this_coroutineScope, continuation, 0);
                resultStateCollector.L$0 = obj;
                return resultStateCollector;
            }
            default: {
                ResultStateCollector resultStateCollector = new ResultStateCollector(this.$this_coroutineScope, continuation, 1);
                resultStateCollector.L$0 = obj;
                return resultStateCollector;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSignal = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when the resume value is a failed Result; invoke passes Unit, which goes
        // through.
        ResultKt.throwOnFailure(obj);
        UiResult result = (UiResult) this.L$0;
        if (result instanceof SuccessToastData) {
            this.$this_coroutineScope.setValue(result);
        } else if (result instanceof ShowErrorEvent) {
            this.$this_coroutineScope.setValue(result);
        } else {
            ErrorReporter.noWhenBranchMatched();
            return null;
        }
        return Unit.INSTANCE;
    }
}
