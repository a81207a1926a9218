/*
 * Static helpers for a tree of modifier nodes and for bounds checks. pushChildrenReversed and
 * popLastNode work as a stack: children are pushed last-first, so pops return them in forward
 * order. findDelegateLayoutNode walks a delegate chain looking for a layout node, gated by bit 2
 * of kindSet. The require methods reach a node's coordinator, layout coordinates or owner and
 * raise an illegal-state error when the node is detached or missing. The index helpers accept
 * valid indexes and ranges silently and otherwise throw IndexOutOfBoundsException with a formatted
 * message.
 */
package unnamed;

import java.util.Objects;

public abstract class ModifierNodeUtils {
    /**
     * Throws through requireNodeCoordinator if _this_ has no coordinator. Children [A, B, C] are
     * pushed as C, B, A, so popLastNode yields A first.
     */
    public static final void pushChildrenReversed(ArrayBackedList3 arrayBackedList32, BaseMapper _this_) {
        Listener l = requireNodeCoordinator(_this_);
        ArrayBackedList3 arrayBackedList3 = l.getChildren();
        Object[] objArr = arrayBackedList3.elements;

        // Children are pushed only when size - 1 fits within the backing array. Otherwise nothing
        // is added.
        if ((arrayBackedList3.size - 1) < objArr.length) {

            int i2 = arrayBackedList3.size - 1;

            while (i2 >= 0) {
                Listener l1 = (Listener) objArr[i2];
                DrawingProxy layoutNodeWrapper = l1.holder;
                // Each child coordinator's holder node is pushed, not the coordinator itself.
                BaseMapper modifierNode = (BaseMapper) layoutNodeWrapper.node;
                arrayBackedList32.add(modifierNode);
                --i2;
            }
        }
    }

    /**
     * Returns null when bit 2 of kindSet is clear, and returns _this_ itself if it is a layout
     * node. Otherwise, for a delegating node, it searches the delegate chain and returns the first
     * layout node found, or null.
     */
    public static final LayoutModifierNode findDelegateLayoutNode(BaseMapper _this_) {
        if ((_this_.kindSet & 2) == 0) {
            return null;
        } else if ((_this_) instanceof LayoutModifierNode) {
            return (LayoutModifierNode) _this_;
        } else {
            if (_this_ instanceof DelegatingNode) {
                BaseMapper n = ((DelegatingNode) _this_).delegate;
                while (n != null) {

                    if (n instanceof LayoutModifierNode) {
                        return (LayoutModifierNode) n;
                    }
                    // The search descends into a delegating node's own delegate only when that
                    // node also has bit 2 set. In every other case it moves on to the next
                    // sibling.
                    if (!(n instanceof DelegatingNode) || (n.kindSet & 2) == 0) {
                        n = n.next;
                    } else {
                        n = ((DelegatingNode) n).delegate;
                    }
                }
            }

            return null;
        }
    }

    /**
     * Removes and returns the top of the stack. A null or empty list gives null instead of
     * throwing.
     */
    public static final BaseMapper popLastNode(ArrayBackedList3 _this_) {
        return _this_ != null && _this_.size != 0 ? (BaseMapper) _this_.removeAt(_this_.size - 1) : null;
    }

    /**
     * Starts at the node's coordinator. When that coordinator's mapper is this very node and the
     * kind matches, it steps inward to the wrapped coordinator. Either a missing coordinator or a
     * missing wrapped coordinator throws NullPointerException.
     */
    public static final LayoutCoordinates findLayoutCoordinatesAt(DelegatableNode _this_, int kind) {
        LayoutCoordinates i = ((BaseMapper) _this_).node.coordinator;
        Objects.requireNonNull(i);

        if (i.getMapper() == _this_ && NodeKind.isKind(kind)) {
            i = i.wrapped;
            Objects.requireNonNull(i);
        }

        return i;
    }

    /**
     * Two checks guard the lookup. The node must be attached, and the coordinates found for kind 2
     * must also belong to an attached mapper. Each failure passes its message to
     * ThrowHelper.throwIllegalState.
     */
    public static final LayoutCoordinates requireLayoutCoordinates(DelegatableNode _this_) {
        if (!((BaseMapper) _this_).node.isAttached) {
            ThrowHelper.throwIllegalState("Cannot get LayoutCoordinates, Modifier.Node is not attached.");
        }
        LayoutCoordinates c = findLayoutCoordinatesAt(_this_, 2);
        if (!c.getMapper().isAttached) {
            ThrowHelper.throwIllegalState("LayoutCoordinates is not attached.");
        }

        return c;
    }

    /**
     * Throws the exception built by GlHelper.createIllegalState when the node has no coordinator,
     * and otherwise returns that coordinator's listener.
     */
    public static final Listener requireNodeCoordinator(DelegatableNode _this_) {
        LayoutCoordinates coordinator = ((BaseMapper) _this_).node.coordinator;
        if (coordinator == null) {
            throw GlHelper.createIllegalState("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator.listener;
    }

    /**
     * Needs both an attached coordinator and an owner set on its listener; either missing part
     * throws.
     */
    public static final Owner requireOwner(DelegatableNode _this_) {
        Listener nodeCoordinator = requireNodeCoordinator(_this_);
        Owner e = nodeCoordinator.owner;
        if (e == null) {
            throw GlHelper.createIllegalState("This node does not have an owner.");
        }
        return e;
    }

    /**
     * Accepts 0 <= index < size with no effect. A negative index is reported before the size
     * comparison.
     */
    public static void checkElementIndex(int index, int size) {
        String message;
        if (index >= 0 && index < size) {
            return;
        }
        if (index < 0) {
            message =
                    StringFormatter.format("%s (%s) must not be negative", new Object[] {"index", index});
        } else if (size < 0) {
            int len = String.valueOf(size).length();

            // 15 is the length of the "negative size: " prefix, so the builder is sized for the
            // prefix plus the digits.
            int len2 = len + 15;
            StringBuilder sB = new StringBuilder(len2);
            String text = CommonUtils.appendStringAndInt(size, "negative size: ", sB);
            Logger3.log(text);
            return;
        } else {
            message =
                    StringFormatter.format("%s (%s) must be less than size (%s)", new Object[] {"index", index, size});
        }
        throw new IndexOutOfBoundsException(message);
    }

    /**
     * Accepts 0 <= start <= end <= size. On failure, the message names the first problem in this
     * order: start outside 0..size, then end outside 0..size, then end below start. For example,
     * start 2, end 1 and size 5 reach the last case.
     */
    public static void checkRangeBounds(int start, int end, int size) {
        String message;
        if (start < 0 || end < start || end > size) {
            if (start < 0 || start > size) {
                message = outOfBoundsMessage(start, size, "start index");
            } else if (end < 0 || end > size) {
                message = outOfBoundsMessage(end, size, "end index");
            } else {
                message =
                        StringFormatter.format("end index (%s) must not be less than start index (%s)",
                                new Object[] {Integer.valueOf(end), Integer.valueOf(start)});
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Builds the message for a bound outside 0..size. A negative index gets the "must not be
     * negative" text, and any other index gets the "greater than size" text, labelled with
     * stringA.
     */
    public static String outOfBoundsMessage(int index, int size, String stringA) {
        String message;
        if (index < 0) {
            message =
                    StringFormatter.format("%s (%s) must not be negative", new Object[] {stringA, index});
        } else if (size < 0) {
            int len = String.valueOf(size).length();

            int len2 = len + 15;
            StringBuilder sB = new StringBuilder(len2);
            String text = CommonUtils.appendStringAndInt(size, "negative size: ", sB);
            Logger3.log(text);
            message = null;
        } else {
            message =  StringFormatter.format("%s (%s) must not be greater than size (%s)", new Object[] {stringA, index, size});
        }
        return message;
    }
}
