/*
 * Serves as a three-argument measure function: it measures the input under the constraint value,
 * then lays out at the measured width and height. The layout block it passes carries that size and
 * the scope.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
public final class WrappedInvoker extends Lambda implements Function3 {
    public final Scope scope;

    public WrappedInvoker(Scope scope) {
        super(3);
        this.scope = scope;
    }

    @Override // unnamed.Function3
    public final Object invoke(Object receiver, Object input, Object constraints) {
        MeasureScope subcompose = (MeasureScope) receiver;
        // The raw constraints value is passed through without being unpacked.
        IntSize intSize = ((MeasureInput) input).measure(((Constraints) constraints).value);
        return MeasureScope.layout(subcompose, intSize.width, intSize.height, new LayoutBlock(2, intSize, this.scope));
    }
}
