/*
 * Lets a TaskDispatcher5 run Runnables that arrive as a Kotlin function argument: each call wraps
 * the Runnable in a WrappedTask, dispatches it and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchCallback implements Function1 {
    public final int kind;
    public final TaskDispatcher5 dispatcher;

    public DispatchCallback(TaskDispatcher5 taskDispatcher5, int i) {
        this.kind = i;
        this.dispatcher = taskDispatcher5;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        TaskDispatcher5 taskDispatcher5 = this.dispatcher;
        Runnable runnable = (Runnable) obj;
        // Kind 0 tags the task with 0; any other kind tags it with 2.
        switch (i) {
            case 0:
                // A null Runnable fails here with NullPointerException before anything is
                // dispatched.
                runnable.getClass();
                taskDispatcher5.dispatch(new WrappedTask(0, runnable));
                return Unit.INSTANCE;
            default:
                runnable.getClass();
                taskDispatcher5.dispatch(new WrappedTask(2, runnable));
                return Unit.INSTANCE;
        }
    }
}
