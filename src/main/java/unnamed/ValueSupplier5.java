/*
 * Supplies a reading from the owner's metrics chosen by kind, fetched fresh on each call: 0 gives
 * the value, 1 the offset, and any other kind gives end minus start as a float.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier5 implements Function0 {
    public final int kind;
    public final MetricsOwner owner;

    public ValueSupplier5(MetricsOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        MetricsOwner owner = this.owner;
        switch (i) {
            case 0:
                return owner.metrics.getValue();
            case 1:
                return owner.metrics.getOffset();
            default:
                // Example: start 10 and end 25 give 15.0f.
                return Float.valueOf((float) (owner.metrics.getEnd() - owner.metrics.getStart()));
        }
    }
}
