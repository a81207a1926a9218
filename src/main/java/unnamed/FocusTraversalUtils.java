/*
 * Focus helpers for a focus-target session. They report which target the owner marks as active,
 * where a target lies in root coordinates, which descendant target is active, and whether the
 * target's layout node is placed and attached. findActiveChild does the main work: it walks the
 * modifier node tree with an explicit stack and looks through delegating nodes for focus targets.
 */
package unnamed;

public abstract class FocusTraversalUtils {
    /**
     * Returns the owner's active focus target only while that target is attached, otherwise null;
     * the given session is used only to reach the owner.
     */
    public static final Session getFocusedNode(Session session) {
        Session focused = ((FrontVideoPageBinding) ((OwnerView) ModifierNodeUtils.requireOwner(session)).getFocusOwner()).getActiveFocusTarget();
        if (focused != null && focused.attached) {
            return focused;
        }
        return null;
    }

    /**
     * Gives BoundsRect.EMPTY when the session is detached, has no coordinates, or has invalid root
     * bounds; otherwise it converts the root bounds through the session.
     */
    public static final BoundsRect getFocusRect(Session session) {
        LayoutCoordinates layoutCoordinates = session.coordinates;
        BoundsRect boundsRect = BoundsRect.EMPTY;
        if (!session.attached || layoutCoordinates == null) {
            return boundsRect;
        }
        RootBounds rectInRoot = CoordinateUtils.boundsInRoot(layoutCoordinates);
        if (!rectInRoot.isValid()) {
            rectInRoot = null;
        }
        return rectInRoot == null ? boundsRect : session.toBounds(rectInRoot);
    }

    /**
     * Returns the first attached descendant focus target whose focus state ordinal is 0, 1 or 2.
     * Ordinal 3 is passed over. Any other ordinal reports through StateErrors and ends the search
     * with null, as do an unattached start node and an exhausted stack.
     */
    public static final Session findActiveChild(Session session) {
        boolean attached = session.node.attached;
        if (attached) {
            if (!attached) {
                ThrowHelper.throwIllegalState("visitChildren called on an unattached node");
            }
            // Stack with an initial room of 16; nodes are removed from the end, so the most
            // recently pushed node is visited first.
            ArrayBackedList3 mutableVector = new ArrayBackedList3(new ModifierNode[16]);
            ModifierNode node = session.node;
            ModifierNode child = node.child;
            if (child == null) {
                ModifierNodeUtils.pushChildrenReversed(mutableVector, node);
            } else {
                mutableVector.add(child);
            }
            while (true) {
                int size = mutableVector.size;
                if (size == 0) {
                    return null;
                }
                size--;
                ModifierNode current = (ModifierNode) mutableVector.removeAt(size);
                // 0x400 is the kind bit of focus target nodes
                if ((current.childKindMask & 0x400) == 0) {
                    // Without the focus-target bit in childKindMask, only the node's children are
                    // queued and its own child chain is not scanned.
                    ModifierNodeUtils.pushChildrenReversed(mutableVector, current);
                    continue;
                }
                // Walks down the child chain to the first node carrying the focus-target bit; the
                // inner loop resolves that node, and the break after it ends the chain walk in
                // every case.
                for (; current != null; current = current.child) {
                    if ((current.kindMask & 0x400) != 0) {
                        ArrayBackedList3 branches = null;
                        while (current != null) {
                            if (current instanceof Session) {
                                Session session2 = (Session) current;
                                if (session2.node.attached) {
                                    int ordinal = session2.getFocusState().ordinal();
                                    if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                        return session2;
                                    }
                                    if (ordinal != 3) {
                                        StateErrors.noMatchingBranch();
                                        return null;
                                    }
                                }
                            } else if ((current.kindMask & 0x400) != 0 && current instanceof DelegatingNode) {
                                ModifierNode delegate = ((DelegatingNode) current).delegate;
                                int i = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindMask & 0x400) != 0) {
                                        if (++i == 1) {
                                            current = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new ArrayBackedList3(new ModifierNode[16]);
                                            }
                                            if (current != null) {
                                                branches.add(current);
                                                current = null;
                                            }
                                            branches.add(delegate);
                                        }
                                    }
                                }
                                if (i == 1) {
                                    continue;
                                }
                            }
                            // Continues with the node peekLastNode yields from branches, which
                            // holds the sibling delegates found above.
                            current = ModifierNodeUtils.peekLastNode(branches);
                        }
                        break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * True only when coordinates exist and their layout node is both placed and attached; the
     * coordinates are read again for the second check.
     */
    public static final boolean isLayoutAttached(Session session) {
        Listener listener;
        Listener listener2;
        LayoutCoordinates layoutCoordinate = session.coordinates;
        if (layoutCoordinate == null || (listener = layoutCoordinate.layoutNode) == null || !listener.isPlaced()) {
            return false;
        }
        LayoutCoordinates layoutCoordinate2 = session.coordinates;
        return layoutCoordinate2 != null && (listener2 = layoutCoordinate2.layoutNode) != null && listener2.isAttached();
    }
}
