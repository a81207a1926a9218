/*
 * A layout modifier that sets a minimum width and height only where the incoming constraints have
 * none. On each axis, a non-NaN dp value meets an incoming minimum of 0 and becomes a pixel
 * minimum clamped between 0 and the incoming maximum. Otherwise the incoming minimum stays. The
 * child is measured with these bounds and the incoming maxima, and the node takes the child's
 * size.
 */
package unnamed;

public final class SizeModifier extends DrawModifierNode implements LayoutModifierNode {
    public float widthDp;
    public float heightDp;

    @Override
    public final SizedSurface measure(MeasureScope2 measure, MeasureInput measurable, long constraints) {
        int minW;
        int maxW;
        // maxW ends up holding the lower width bound. If roundToPx gives 96 and maxWidth is 80,
        // maxW is 80; a negative pixel value becomes 0.
        if (!Float.isNaN(this.widthDp) && Constraints.minWidth(constraints) == 0) {
            int px = measure.roundToPx(this.widthDp);
            int maxW2 = Constraints.maxWidth(constraints);
            int minW2 = Math.max(px, 0);
            if (maxW2 < minW2) {
                minW2 = maxW2;
            }
            int minW3 = minW2;
            maxW = minW3;
        } else {
            maxW = Constraints.minWidth(constraints);
        }
        // Same rule for height, with the lower bound left in minW.
        if (!Float.isNaN(this.heightDp) && Constraints.minHeight(constraints) == 0) {
            int px2 = measure.roundToPx(this.heightDp);
            int maxH = Constraints.maxHeight(constraints);
            int minH = Math.max(px2, 0);
            if (maxH < minH) {
                minH = maxH;
            }
            int minH2 = minH;
            minW = minH2;
        } else {
            int minW4 = Constraints.minHeight(constraints);
            minW = minW4;
        }
        // The child constraints are built from maxW, the incoming max width, minW and the incoming
        // max height, and the node is laid out at the child's size.
        IntSize size = measurable.measure(ConstraintsFactory.create(maxW, Constraints.maxWidth(constraints), minW, Constraints.maxHeight(constraints)));
        return MeasureScope2.layout(measure, size.width, size.height, new PlacementBlock(size, 5));
    }
}
