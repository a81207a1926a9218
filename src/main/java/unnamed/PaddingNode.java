/*
 * Measures a child inside padding. It converts the four padding values to pixels, shrinks the
 * constraints by the totals, measures the child, then reports the child's size plus the padding,
 * clamped to the incoming constraints.
 */
package unnamed;

public final class PaddingNode extends ModifierNodeBase implements MeasuringNode {
    public float paddingLeft;
    public float paddingTop;
    public float paddingRight;
    public float paddingBottom;

    public boolean clipToBounds;

    @Override
    public SizedSurface measure(
            MeasureScope2 measure,
            MeasureInput measurable,
            long constraints
    ) {
        int horizontal=measure.roundToPx(this.paddingLeft)+measure.roundToPx(this.paddingRight);
        int vertical=measure.roundToPx(this.paddingTop)+measure.roundToPx(this.paddingBottom);
        // For example, 8 px left and 8 px right give 16. The child is measured under constraints
        // reduced by 16, and a 100 px wide child yields a layout width of 116 before clamping.
        final MeasuredChild placeable=measurable.measure(ConstraintsFactory.offset(constraints, - horizontal, - vertical));
        return MeasureScope2.layout(
                measure,
                ConstraintsFactory.constrainWidth(
                        placeable.width+horizontal,
                        constraints),
                ConstraintsFactory.constrainHeight(
                        placeable.height+vertical,
                        constraints),
                new DispatchLambda(28, this, placeable));
    }
}
