/*
 * Lock-free doubly linked list node whose links are read, written and compare-and-swapped through
 * Unsafe at field offsets resolved once. A next link equal to LinkMarkers.CLOSED reads as null,
 * marking a node with no successor. remove splices the nearest live predecessor to the nearest
 * live successor and retries whenever a neighbour is found removed after linking. Subclasses
 * define removal through isRemoved.
 */
package unnamed;

/**
 * Node of a doubly-linked list whose links are read and updated atomically through Unsafe.
 */
public abstract class LockFreeNode {
    public static final int RESERVED = 0;
    /**
     * The offsets are looked up by the exact field names below, so renaming either field breaks
     * class initialisation.
     */
    public static final long NEXT_OFFSET;
    public static final long PREV_OFFSET;
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    static {
        Class next1 = LockFreeNode.class;
        Class prev1 = LockFreeNode.class;
        try {
            NEXT_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(next1.getDeclaredField("_next" + "$volatile"));
            PREV_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(prev1.getDeclaredField("_prev" + "$volatile"));
        } catch (Throwable ex) {
            // Any reflection failure is rethrown unchanged without being declared. The throw lets
            // the compiler see that both final offsets are assigned.
            throw rethrowUnchecked(ex);
        }
    }

    public abstract boolean isRemoved();

    public final LockFreeNode getNext() {
        Object next = UnsafeAccess.UNSAFE.getObjectVolatile(this, NEXT_OFFSET);
        return (next == LinkMarkers.CLOSED) ? null : ((LockFreeNode) next);
    }

    public final void clearPrev() {
        UnsafeAccess.UNSAFE.putObjectVolatile(this, LockFreeNode.PREV_OFFSET, null);
    }

    public LockFreeNode(PointerSegment prev) {
        this._prev$volatile = prev;
    }

    public final void remove() {
        // A node with no successor, either null or closed, is never unlinked and returns at once.
        if (this.getNext() == null) {
            return;
        }
        retry:
        while (true) {
            // Find the closest predecessor that is not removed
            LockFreeNode prev = (LockFreeNode) UnsafeAccess.UNSAFE.getObjectVolatile(this, PREV_OFFSET);
            // Skips removed predecessors by following their own prev links; the result may be
            // null.
            while (prev != null && prev.isRemoved()) {
                prev = (LockFreeNode) UnsafeAccess.UNSAFE.getObjectVolatile(prev, PREV_OFFSET);
            }
            // Find the closest successor that is not removed, or the last one
            LockFreeNode next = this.getNext();
            next.getClass();
            // Walks past removed successors but stops at the last node even if it is removed, so
            // the tail stays in place.
            while (next.isRemoved()) {
                LockFreeNode following = next.getNext();
                if (following == null) {
                    break;
                }
                next = following;
            }
            while (true) {
                Object oldPrev = UnsafeAccess.UNSAFE.getObjectVolatile(next, PREV_OFFSET);
                // A successor whose prev is already null keeps null rather than gaining a
                // predecessor.
                LockFreeNode newPrev = oldPrev == null ? null : prev;
                do {
                    if (UnsafeAccess.UNSAFE.compareAndSwapObject(next, PREV_OFFSET, oldPrev, newPrev)) {
                        if (prev != null) {
                            // The forward link is written only after the backward link has been
                            // swapped in.
                            UnsafeAccess.UNSAFE.putObjectVolatile(prev, NEXT_OFFSET, next);
                        }
                        // If either chosen neighbour became removed meanwhile, the whole search
                        // restarts so the links skip it.
                        if ((next.isRemoved() && next.getNext() != null) || (prev != null && prev.isRemoved())) {
                            continue retry;
                        }
                        return;
                    }
                } while (UnsafeAccess.UNSAFE.getObjectVolatile(next, PREV_OFFSET) == oldPrev);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
