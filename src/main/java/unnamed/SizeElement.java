/*
 * Modifier element that holds min and max width and height bounds plus an enforceIncoming flag.
 * create builds a SizeNode from these values, and update writes the same five values into an
 * existing node. A reused node therefore ends up just like a newly created one. Both constructors
 * set enforceIncoming to true.
 */
package unnamed;

final class SizeElement extends ModifierNodeElement {
    public final boolean enforceIncoming;
    public final float maxHeight;
    public final float maxWidth;
    public final float minHeight;
    public final float minWidth;

    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.enforceIncoming = true;
    }

    // Each set bit of defaults leaves the matching bound unspecified (NaN).
    public SizeElement(float minWidth, float minHeight, float maxWidth, float maxHeight, int defaults) {
        // Example: defaults 5 (bits 1 and 4) makes minWidth and maxWidth NaN and keeps minHeight
        // and maxHeight as passed.
        this((defaults & 1) != 0 ? Float.NaN : minWidth, (defaults & 2) != 0 ? Float.NaN : minHeight, (defaults & 4) != 0 ? Float.NaN : maxWidth, (defaults & 8) != 0 ? Float.NaN : maxHeight);
    }

    @Override
    public final DrawModifierNode create() {
        SizeNode node = new SizeNode();
        node.minWidth = this.minWidth;
        node.minHeight = this.minHeight;
        node.maxWidth = this.maxWidth;
        node.maxHeight = this.maxHeight;
        // create and update copy the same five fields. A field added to one must be added to the
        // other, or reused nodes will differ from new ones.
        node.enforceIncoming = this.enforceIncoming;
        return node;
    }

    @Override
    public final void update(DrawModifierNode node) {
        SizeNode sizeNode = (SizeNode) node;
        sizeNode.minWidth = this.minWidth;
        sizeNode.minHeight = this.minHeight;
        sizeNode.maxWidth = this.maxWidth;
        sizeNode.maxHeight = this.maxHeight;
        sizeNode.enforceIncoming = this.enforceIncoming;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once. Otherwise, the four bounds are compared with
        // Dp.areEqual and the flag with plain equality.
        if (this != other) {
            if (!(other instanceof SizeElement)) {
                return false;
            }
            SizeElement otherSizeElement = (SizeElement) other;
            if (!Dp.areEqual(this.minWidth, otherSizeElement.minWidth) || !Dp.areEqual(this.minHeight, otherSizeElement.minHeight) || !Dp.areEqual(this.maxWidth, otherSizeElement.maxWidth) || !Dp.areEqual(this.maxHeight, otherSizeElement.maxHeight) || this.enforceIncoming != otherSizeElement.enforceIncoming) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode is the same for equal float values, NaN included. The bounds are folded
        // in with multiplier 31, and the flag's hash is added last.
        return Boolean.hashCode(this.enforceIncoming) + TypeRegistry.hashFloat(TypeRegistry.hashFloat(TypeRegistry.hashFloat(Float.hashCode(this.minWidth) * 31, this.minHeight, 31), this.maxWidth, 31), this.maxHeight, 31);
    }
}
