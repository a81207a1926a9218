/*
 * Modifier node that sets hasDrawn once it has been drawn. computeScaledSize needs that flag
 * before it translates a rectangle by the offset of given coordinates within this node's layout.
 * resolve hands the work to a coroutine built from PhotoTaskCoroutine and a SwitchingLambda, and
 * shouldInvalidate always returns false.
 */
package unnamed;

import kotlin.Unit;

public final class SizeScaledNode extends ModifierNodeBase implements ScopedResolver, DrawObserver {

    public boolean hasDrawn;

    public TextRenderView nodeOwner;

    public static final BoundsRect computeScaledSize(SizeScaledNode node, PlacedCoordinates coordinates, LambdaDispatcher2 source) {
        // Returns null unless this node is attached and has been drawn, the other coordinates'
        // node is attached and source yields a rectangle.
        if (node.isAttached && node.hasDrawn) {
            PlacedCoordinates coordinates2 = ModifierNodeUtils.requireLayoutCoordinates(node);
            if (!coordinates.getNode().isAttached) {
                coordinates = null;
            }
            if (coordinates != null) {
                final BoundsRect boundsRect = ((BoundsRect)source.invoke());
                if (boundsRect != null) {
                    BoundsRect boundingRectInParent = coordinates2.localBoundsOf(coordinates, false);
                    float left = boundingRectInParent.left;
                    float top = boundingRectInParent.top;
                    // Top is masked with 0xffffffffL because widening a negative float's bits to
                    // long sign-extends them and would overwrite left in the high half.
                    long leftBits = Float.floatToRawIntBits(left);
                    // Packs left into the high and top into the low 32 bits.
                    return boundsRect.translate(Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32);
                }
            }
        }
        return null;
    }

    @Override
    public final void onDrawn(RenderScope scope) {
        hasDrawn = true;
    }

    @Override
    public final Object resolve(PlacedCoordinates receiver, LambdaDispatcher2 src, SuspendContinuation continuation) {
        final var fun = new SwitchingLambda(this, receiver, src, 6);
        Object result = CoroutineScopes.runScoped(new PhotoTaskCoroutine(this, receiver, src, fun, null, 2), continuation);
        // Passes COROUTINE_SUSPENDED up unchanged so the caller suspends; any completed result is
        // reported as Unit.
        if (result == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        return Unit.INSTANCE;
    }

    @Override
    public final boolean shouldInvalidate() {
        return false;
    }
}
