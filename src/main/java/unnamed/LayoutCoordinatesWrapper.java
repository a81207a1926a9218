/*
 * Exposes a DelegateNode as Coordinates by translating positions through the node's layout
 * coordinator and the root found by NodeUtils.findRoot. Positions are longs that pack x in the
 * high 32 bits and y in the low 32 bits; OffsetMath values hold float bits and IntOffsetMath
 * values hold ints, and transformPositionFrom converts ints to float bits before returning.
 * getParentCoordinates and the non-wrapper path of transformPositionFrom check attachment and
 * otherwise call ThrowHelper.throwIllegalState.
 */
package unnamed;

public final class LayoutCoordinatesWrapper implements Coordinates {

    public final DelegateNode node;

    public LayoutCoordinatesWrapper(DelegateNode node) {
        this.node = node;
    }

    @Override
    public final long localToRoot(long localPosition) {
        // Shifts the local position by this node's offset in its root before the coordinator maps
        // it further.
        return node.layoutNode.localToRoot(OffsetMath.plus(localPosition, getPositionInRoot()));
    }

    @Override
    public final Coordinates getParentCoordinates() {
        if (!isAttached()) {
            ThrowHelper.throwIllegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        // The parent comes from the wrapped coordinator of the owner's first delegate; if there is
        // no such coordinator or no parent node, null is returned.
        LayoutCoordinator wrapped = ((LayoutCoordinator) node.layoutNode.owner.delegates.head).wrapped;
        if (wrapped != null) {
            DelegateNode parent = wrapped.getParentNode();
            if (parent != null) {
                return parent.coordinates;
            }
        }
        return null;
    }

    public final long getPositionInRoot() {
        DelegateNode current = node;
        DelegateNode root = NodeUtils.findRoot(current);
        // Adds the offset relative to the root's coordinates to the coordinator-level offset from
        // the root's layout node.
        return OffsetMath.plus(transformPositionFrom(root.coordinates, 0L), current.layoutNode.transformPositionFrom(root.layoutNode, 0L));
    }

    @Override
    public final boolean isAttached() {
        return node.layoutNode.getLayoutState().isAttached;
    }

    @Override
    public final long getSize() {
        // Masking height with 0xffffffffL keeps a negative int from filling the high half; width
        // 100 and height 50 pack as 100 << 32 | 50.
        MeasuredBox measured = node;
        // Width in the high 32 bits, height in the low 32 bits.
        return (long) measured.width << 32 | measured.height & 0xffffffffL;
    }

    @Override
    public final long localPositionOf(Coordinates child, long offset) {
        return transformPositionFrom(child, offset);
    }

    @Override
    public final long transformPositionFrom(Coordinates sourceCoordinates, long relativeToSource) {
        DelegateNode current = node;
        // Two node-backed coordinates are related through their nodes; any other Coordinates type
        // goes through this node's root further down.
        if (sourceCoordinates instanceof LayoutCoordinatesWrapper) {
            DelegateNode sourceNode = ((LayoutCoordinatesWrapper) sourceCoordinates).node;
            LayoutCoordinator sourceCoordinator = sourceNode.layoutNode;
            sourceCoordinator.validate();
            // Example: source at (10, 20) in the common ancestor, relativeToSource (1, 1) and this
            // node at (4, 5) give (7, 16), returned as float bits.
            DelegateNode common = current.layoutNode.findCommonAncestor(sourceCoordinator).getParentNode();
            if (common != null) {
                long positionInCommon = IntOffsetMath.minus(
                        IntOffsetMath.plus(sourceNode.positionIn(common, false), PackedOffsets.unpack(relativeToSource)),
                        current.positionIn(common, false));
                // Each int half is widened to float and its raw bits are packed back, matching the
                // float layout OffsetMath uses.
                return (long) Float.floatToRawIntBits((int) (positionInCommon >> 32)) << 32
                        | Float.floatToRawIntBits((int) (positionInCommon & 0xffffffffL)) & 0xffffffffL;
            }
            // No common ancestor: convert through the roots of both sides.
            DelegateNode sourceRoot = NodeUtils.findRoot(sourceNode);
            long positionInSourceRoot = IntOffsetMath.plus(
                    IntOffsetMath.plus(sourceNode.positionIn(sourceRoot, false), sourceRoot.position),
                    PackedOffsets.unpack(relativeToSource));
            DelegateNode root = NodeUtils.findRoot(current);
            long rootOffset = IntOffsetMath.minus(positionInSourceRoot,
                    IntOffsetMath.plus(current.positionIn(root, false), root.position));
            long x = Float.floatToRawIntBits((int) (rootOffset >> 32));
            long relativeRootPosition = Float.floatToRawIntBits((int) (rootOffset & 0xffffffffL)) & 0xffffffffL | x << 32;
            // The remaining cross-root offset is handed to the roots' wrapped coordinators;
            // getClass throws a NullPointerException if either one is missing.
            LayoutCoordinator rootWrapper = root.layoutNode.wrapped;
            rootWrapper.getClass();
            LayoutCoordinator sourceRootWrapper = sourceRoot.layoutNode.wrapped;
            sourceRootWrapper.getClass();
            return rootWrapper.transformPositionFrom(sourceRootWrapper, relativeRootPosition);
        }
        DelegateNode thisRoot = NodeUtils.findRoot(current);
        LayoutCoordinator thisRootCoordinator = thisRoot.layoutNode;
        // Maps the point into this root's coordinates, then adds the root's own int position
        // converted to float bits.
        long positionInRoot = transformPositionFrom(thisRoot.coordinates, relativeToSource);
        long rootPosition = thisRoot.position;
        long x = Float.floatToRawIntBits((int) (rootPosition >> 32));
        long targetRootPosition = OffsetMath.plus(positionInRoot,
                0xffffffffL & Float.floatToRawIntBits((int) (rootPosition & 0xffffffffL)) | x << 32);
        if (!thisRootCoordinator.getLayoutState().isAttached) {
            ThrowHelper.throwIllegalState("LayoutCoordinate operations are only valid when isAttached is true");
        }
        thisRootCoordinator.validate();
        LayoutCoordinator thisRootParent = thisRootCoordinator.wrapped;
        // Subtracts where the source origin lands in the root's wrapped coordinator, or in the
        // root coordinator itself when nothing wraps it.
        return OffsetMath.minus(targetRootPosition,
                (thisRootParent != null ? thisRootParent : thisRootCoordinator).transformPositionFrom(sourceCoordinates, 0L));
    }

    @Override
    public final BoundsRect getLayerFor(Coordinates coordinates, boolean clipBounds) {
        return node.layoutNode.getLayerFor(coordinates, clipBounds);
    }

    @Override
    public final long rootToLocal(long relativeToWindow) {
        // Mirrors localToRoot: the position in root is subtracted before the coordinator maps the
        // point.
        return node.layoutNode.rootToLocal(OffsetMath.minus(relativeToWindow, getPositionInRoot()));
    }
}
