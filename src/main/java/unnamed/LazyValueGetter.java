/*
 * Function0 that reads one of two values from a ValueSource on every call, so callers see the
 * current value rather than one captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueGetter implements Function0 {
    public final int index;
    public final ValueSource owner;

    public LazyValueGetter(ValueSource owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        ValueSource source = this.owner;
        // Index 0 reads the value inside the current state; any other index resolves the raw field
        // through BundleCompat.resolve.
        switch (i) {
            case 0:
                return ((ValueState) source.state.getValue()).value;
            default:
                return BundleCompat.resolve(source.raw);
        }
    }
}
