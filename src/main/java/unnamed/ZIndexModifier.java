/*
 * Layout node that measures its child with the incoming constraints unchanged and reports the
 * child's size. Placement goes through a PlaceAction that holds the measured size and this node.
 * toString prints the stored zIndex.
 */
package unnamed;

public final class ZIndexModifier extends DrawModifierNode implements LayoutModifierNode {
    public float zIndex;

    @Override
    public final SizedSurface measure(MeasureScope2 scope, MeasureInput measurable, long constraints) {
        IntSize intSize = measurable.measure(constraints);
        return MeasureScope2.layout(scope, intSize.width, intSize.height, new PlaceAction(10, intSize, this));
    }

    @Override
    public final String toString() {
        return Strings2.appendFloatChar(new StringBuilder("ZIndexModifier(zIndex="), this.zIndex, ')');
    }
}
