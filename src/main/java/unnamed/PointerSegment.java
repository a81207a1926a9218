/*
 * A lock-free list segment that tracks, in one atomic int, how many pointers reference it and how
 * many of its slots have been cleaned. The packed value equals getNumberOfSlots only when no
 * pointers remain and every slot is cleaned; together with a non-null next, that marks the segment
 * as removed. Subclasses supply the slot count and the slot cleaning.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.coroutines.CoroutineContext;

import sun.misc.Unsafe;

public abstract class PointerSegment
extends LockFreeNode
implements Cleanable {
    /**
     * The updater and the raw offset below address the same field: the first for atomic adds, the
     * second for the compare-and-swap loop.
     */
    public static final AtomicIntegerFieldUpdater pointersUpdater = AtomicIntegerFieldUpdater.newUpdater(PointerSegment.class, "cleanedAndPointers$volatile");
    public static final long pointersOffset;
    public final long id;
    // Upper 16 bits count the pointers to this segment, the lower bits its cleaned slots.
    private volatile int cleanedAndPointers$volatile;

    static {
        try {
            pointersOffset = UnsafeAccess.unsafe.objectFieldOffset(PointerSegment.class.getDeclaredField("cleanedAndPointers$volatile"));
        }
        catch (Throwable throwable) {
            throw sneakyRethrow(throwable);
        }
    }

    public PointerSegment(long l2, PointerSegment s2, int n2) {
        super(s2);
        this.id = l2;
        // n2 pointers start out registered, and the cleaned count starts at 0.
        this.cleanedAndPointers$volatile = n2 << 16;
    }

    public abstract int getNumberOfSlots();

    public abstract void cleanSlot(int index, CoroutineContext context);

    @Override
    public final boolean isRemoved() {
        return UnsafeAccess.unsafe.getIntVolatile(this, pointersOffset) == this.getNumberOfSlots() && this.getNext() != null;
    }

    public final boolean decrementPointers() {
        // Drops one pointer; true means no pointers remain, all slots are cleaned and a successor
        // exists. Example: 32 slots, one pointer, all cleaned is 65568, minus 65536 gives 32.
        return pointersUpdater.addAndGet(this, -65536) == this.getNumberOfSlots() && this.getNext() != null;
    }

    public final void incrementRemoved() {
        // Counts one cleaned slot and unlinks the segment once that makes the packed value equal
        // the slot count.
        if (pointersUpdater.incrementAndGet(this) == this.getNumberOfSlots()) {
            this.remove();
        }
    }

    /**
     * Adds one pointer by compare-and-swap, retrying on contention, and refuses once the segment
     * counts as removed.
     */
    public final boolean tryIncrementPointers() {
        int n2;
        Unsafe unsafe;
        long l2;
        do {
            unsafe = UnsafeAccess.unsafe;
            l2 = pointersOffset;
            n2 = unsafe.getIntVolatile(this, l2);
            if (n2 == this.getNumberOfSlots() && this.getNext() != null) {
                return false;
            }
        } while (!unsafe.compareAndSwapInt(this, l2, n2, n2 + 65536));
        return true;
    }

    /**
     * Rethrows any throwable unchecked so the static initializer can pass on a failed field
     * lookup.
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
