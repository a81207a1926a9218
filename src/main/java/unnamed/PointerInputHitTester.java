/*
 * A hit-test handler for nodes whose c or d_2 has bit 16 set, the same value kindMask returns.
 * Both node walks follow one pattern. A PointerInputHandler is acted on directly. A zn2 node is
 * expanded into the nodes on its p chain that carry the bit: a single match is walked into
 * directly, while several are stacked in an ArrayBackedList3, from which
 * ModifierNodeUtils.peekLastNode supplies the next node. hitTestsChildren always returns true, and
 * hitTestChild only forwards the call.
 */
package unnamed;

public final class PointerInputHitTester implements HitTestHandler {
    /**
     * Calls handleOutOfBounds on each PointerInputHandler it reaches from child and always returns
     * false.
     */
    @Override
    public final boolean interceptsOutOfBounds(f47 child) {
        ArrayBackedList3 unwrapped = null;
        int i;
        while (child != null) {
            if (child instanceof PointerInputHandler) {
                ((PointerInputHandler)child).handleOutOfBounds();
            } else {
                i = 0;
                // Only a zn2 node whose own c carries bit 16 is expanded; any other node that is
                // not a handler adds nothing, and the walk moves on to the stack.
                if (((child.c & 16) != 0) &&
                        (child instanceof zn2)) {
                    f47 parent = ((zn2) child).p;
                    while (parent != null) {
                        if ((parent.c & 16) != 0) {
                            ++i;
                            // Trace for matches A, B and C along the chain: A becomes child; at B,
                            // A and then B are pushed and child is cleared; C is pushed next. A
                            // lone match skips the stack through the continue below.
                            if (i == 1) {
                                child = parent;
                            } else {
                                if (unwrapped == null) {
                                    unwrapped = new ArrayBackedList3(new f47[16]);
                                }
                                if (child != null) {
                                    unwrapped.add(child);
                                    child = null;
                                }
                                unwrapped.add(parent);
                            }
                        }
                        parent = parent.f;
                    }
                    if (i == 1) {
                        continue;
                    }
                }
            }
            child = ModifierNodeUtils.peekLastNode(unwrapped);
        }
        return false;
    }

    @Override
    public final int kindMask() {
        return 16;
    }

    @Override
    public final void hitTestChild(Listener child, long connection, HitTestResults results, int zIndex, boolean parent) {
        child.hitTestPointerInput(connection, results, zIndex, parent);
    }

    @Override
    public final boolean hitTestInNode(HitTestResults results, Listener child) {
        f47 listener;
        zh7 coordinates = (zh7)child.nodes.innermost;
        coordinates.getClass();
        // J0 with ai7.g(16), taken on child's innermost node, gives the start of the search; null
        // means no hit in this node.
        f47 descendantNode = coordinates.J0(ai7.g(16));
        if (descendantNode != null) {
            // An unattached start node returns false, while an unattached a on an attached node
            // goes to ThrowHelper.throwIllegalState.
            if (!descendantNode.n) return false;
            if (!descendantNode.a.n) {
                ThrowHelper.throwIllegalState("visitLocalDescendants called on an unattached node");
            }
            listener = descendantNode.a;
            // The walk along f from a runs only when d_2 carries bit 16, and each node whose c
            // carries the bit is expanded as in interceptsOutOfBounds.
            if ((listener.d_2 & 16) != 0) {
                while (listener != null) {
                    if ((listener.c & 16) != 0) {
                        f47 current = listener;
                        ArrayBackedList3 unwrapped = null;
                        int i;
                        while (current != null) {
                            if (current instanceof PointerInputHandler) {
                                PointerInputHandler onTouchEvent = (PointerInputHandler) current;
                                // The first handler that shares input with its siblings ends the
                                // search. hitDepth becomes the last index of hits (for example 2
                                // when hits holds 3 entries) and true is returned. Handlers that
                                // do not share input are passed over.
                                if (onTouchEvent.sharesInputWithSiblings()) {
                                    results.hitDepth = results.hits.size - 1;
                                    return true;
                                }
                            } else {
                                i = 0;
                                if (((current.c & 16) != 0) &&
                                        (current instanceof zn2)) {
                                    f47 parent = ((zn2) current).p;
                                    while (parent != null) {
                                        if ((parent.c & 16) != 0) {
                                            ++i;
                                            if (i == 1) {
                                                current = parent;
                                            } else {
                                                if (unwrapped == null) {
                                                    unwrapped = new ArrayBackedList3(new f47[16]);
                                                }
                                                if (current != null) {
                                                    unwrapped.add(current);
                                                    current = null;
                                                }
                                                unwrapped.add(parent);
                                            }
                                        }
                                        parent = parent.f;
                                    }
                                    if (i == 1) {
                                        continue;
                                    }
                                }
                            }
                            current = ModifierNodeUtils.peekLastNode(unwrapped);
                        }
                    }
                    listener = listener.f;
                }
            }
        }
        return false;
    }

    @Override
    public final boolean hitTestsChildren(Listener child) {
        return true;
    }
}
