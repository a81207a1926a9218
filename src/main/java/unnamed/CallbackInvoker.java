/*
 * Adapts a CallbackTarget to a Kotlin no-argument function returning Unit. Both switch branches
 * call invokeCallback, so the mode value does not change what happens.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackInvoker implements Function0 {
    public final int mode;
    public final CallbackTarget target;

    public CallbackInvoker(CallbackTarget piece, int i) {
        mode = i;
        this.target = piece;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                this.target.invokeCallback();
                return Unit.INSTANCE;
            default:
                this.target.invokeCallback();
                return Unit.INSTANCE;
        }
    }
}
