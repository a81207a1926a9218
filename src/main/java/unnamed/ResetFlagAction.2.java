/*
 * A no-argument action that clears isRunning on its RunState target and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFlagAction implements Function0 {
    public final int kind;
    public final RunState target;
    public ResetFlagAction(RunState target, int kind) { this.kind = kind; this.target = target; }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        RunState target = this.target;
        // Case 0 and the default branch assign the same value, so the kind value does not change
        // the outcome.
        switch (kind) { case 0: {
    target.isRunning = false;
    return Unit.INSTANCE;
}
default: {
    target.isRunning = false;
    return Unit.INSTANCE;
}
}
    }
}
