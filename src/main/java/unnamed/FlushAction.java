/*
 * Callback that flushes its owner only while the owner is not done. Mode 0 needs nothing more. Any
 * other mode also requires the owner's condition to be satisfied and elapsedMillis above 500. Both
 * paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlushAction implements Function0 {
    public final FlushController owner;

    public final int  mode;

    public FlushAction(FlushController owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
            if (!this.owner.done) {
                this.owner.flush();
            }
            return Unit.INSTANCE;
            default:
            // The threshold is strict: an elapsedMillis of 500 does not flush, but 501 does.
            if (!this.owner.done && this.owner.condition.isSatisfied() && this.owner.elapsedMillis > 500) {
                this.owner.flush();
            }
            return Unit.INSTANCE;
        }
    }
}
