/*
 * Measures one child and reports a size that may be animated. Lookahead passes use the child's
 * size as is. Otherwise the size is cached in cachedConstraints, either directly or, when a
 * measurePolicy exists, as the current value of an animation started from the measured size.
 */
package unnamed;

public final class MeasureNode extends LayoutNodeBase {
    public DeferredSizeAnimation measurePolicy;
    public androidx.compose.runtime.MutableState lazyState;
    public SizeScope cache;
    public long cachedConstraints;

    @Override
    public final SizedSurface measure(MeasureScope2 scope, MeasureInput measurable, long constraints) {
        MeasuredItem placeable = measurable.measure(constraints);
        long size;
        if (scope.isLookingAhead()) {
            // Packs width into the high 32 bits and height into the low 32 bits, so 100×50 becomes
            // (100L << 32) | 50.
            size = (long) placeable.width << 32 | placeable.height & 0xffffffffL;
        } else {
            DeferredSizeAnimation policy = this.measurePolicy;
            int width = placeable.width;
            if (policy == null) {
                size = (long) width << 32 | placeable.height & 0xffffffffL;
                this.cachedConstraints = size;
            } else {
                long measuredSize = placeable.height & 0xffffffffL | (long) width << 32;
                StateBinding animation = policy.animate(new SizeSpecProvider(this, measuredSize, 0), new SizeSpecProvider(this, measuredSize, 1));
                this.cache.sizeAnimation = animation;
                size = ((PackedSize) animation.getValue()).packed;
                this.cachedConstraints = ((PackedSize) animation.getValue()).packed;
            }
        }
        // Unpacks the chosen size again: the arithmetic shift gives the width, and the mask gives
        // the height.
        return MeasureScope2.layout(scope, (int) (size >> 32), (int) (0xffffffffL & size), new PlacementBlock(this, placeable, size));
    }

    @Override
    public final void resetCachedSize() {
        // Resets to a fixed sentinel that the next non-lookahead measure overwrites.
        this.cachedConstraints = -9223372034707292160L;
    }
}
