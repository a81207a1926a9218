/*
 * Layout modifier node whose measurement is entirely supplied by measureBlock: measure passes the
 * scope, the measurable input and the packed constraints, boxed as Constraints, to that function
 * and returns its result as the measured surface. measureBlock must be set before measure is
 * called.
 */
package unnamed;

public final class LayoutModifierImpl extends ModifierNodeBase implements LayoutModifierNode {

    public TriFunction measureBlock;

    @Override
    public final SizedSurface measure(MeasureScope2 measureScope, MeasureInput measureInput, long constraints) {
        // The raw long is wrapped so the block receives a typed Constraints; the block must return
        // a SizedSurface or the cast fails.
        return (SizedSurface) measureBlock.invoke(measureScope, measureInput, new Constraints(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
    }
}
