/*
 * Function0 adapter that runs the wrapped MultiTaskFunction0 and returns Unit. Variants 0, 1 and 2
 * and every other int reach the same call, so variant does not change what invoke does.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function0 {
    public final int variant;
    public final MultiTaskFunction0 action;

    public DelegatingAction(MultiTaskFunction0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
