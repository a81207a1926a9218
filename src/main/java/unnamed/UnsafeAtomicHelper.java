/*
 * Performs atomic updates on the waiter, listener and value fields of future nodes and on the
 * thread and next fields of waiter nodes through sun.misc.Unsafe field offsets. The static block
 * finds the Unsafe instance and resolves all five offsets once, and every method uses UNSAFE with
 * those offsets. The three compare-and-set methods retry until they either swap or see a different
 * value. The two get methods build on them to swap in a sentinel and return what was there before.
 */
package unnamed;

import java.security.AccessController;
import java.security.PrivilegedActionException;

public final class UnsafeAtomicHelper extends TextLayoutHelper {

    public static final long waitersOffset;
    public static final long listenerOffset;
    public static final long valueOffset;
    public static final long threadOffset;
    public static final long nextOffset;
    public static final sun.misc.Unsafe UNSAFE;

    static {
        sun.misc.Unsafe unsafe = null;
        // The direct lookup is tried first; a SecurityException sends the lookup through a
        // privileged action instead.
        try {
            unsafe = sun.misc.Unsafe.getUnsafe();
        } catch (SecurityException tryReflection) {
            try {
                unsafe = (sun.misc.Unsafe) AccessController.doPrivileged(new UnsafeLookupAction());
            } catch (PrivilegedActionException e) {
                MultiAdapter.fail("Could not initialize intrinsics", e.getCause());
            }
        }
        // Offsets stay 0 and UNSAFE stays null unless every field lookup below succeeds, because
        // initialized is assigned only after the last offset.
        long waiters = 0L;
        long listeners = 0L;
        long value = 0L;
        long thread = 0L;
        long next = 0L;
        sun.misc.Unsafe initialized = null;
        if (unsafe != null) {
            try {
                // Offsets are bound to fields by name, so renaming c, b or a in FutureNode, or a
                // or b in WaiterNode, makes getDeclaredField throw NoSuchFieldException here.
                waiters =
                        unsafe.objectFieldOffset(FutureNode.class.getDeclaredField("c"));
                listeners =
                        unsafe.objectFieldOffset(FutureNode.class.getDeclaredField("b"));
                value =
                        unsafe.objectFieldOffset(FutureNode.class.getDeclaredField("a"));
                thread =
                        unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("a"));
                next =
                        unsafe.objectFieldOffset(WaiterNode.class.getDeclaredField("b"));
                initialized = unsafe;
            } catch (NoSuchFieldException e) {
                ErrorReporter2.rethrow(e);
            }
        }
        waitersOffset = waiters;
        listenerOffset = listeners;
        valueOffset = value;
        threadOffset = thread;
        nextOffset = next;
        UNSAFE = initialized;
    }

    /**
     * Returns true once the listener field is swapped from expect to update. A failed swap is
     * retried only while the field still reads as expect; if it now holds something else, the
     * method returns false.
     */
    @Override
    public boolean compareAndSetListeners(FutureTarget future, ExecutorCallback expect, ExecutorCallback update) {
        // retry while the field still holds the expected value
        while (true) {
            if (UNSAFE.compareAndSwapObject(
                    future,
                    listenerOffset,
                    expect,
                    update)) {
                return true;
            }
            if (UNSAFE.getObject(future, listenerOffset) != expect) {
                return false;
            }
        }
    }

    /**
     * Same retry rule as compareAndSetListeners, applied to the waiter field.
     */
    @Override
    public boolean compareAndSetWaiters(FutureNode future, WaiterNode expect, WaiterNode update) {
        // retry while the field still holds the expected value
        while (true) {
            if (UNSAFE.compareAndSwapObject(
                    future,
                    waitersOffset,
                    expect,
                    update)) {
                return true;
            }
            if (UNSAFE.getObject(future, waitersOffset) != expect) {
                return false;
            }
        }
    }

    /**
     * Same retry rule, applied to the value field, with identity comparison against expect.
     */
    @Override
    public boolean compareAndSetValue(FutureNode future, Object expect, Object update) {
        // retry while the field still holds the expected value
        while (true) {
            if (UNSAFE.compareAndSwapObject(
                    future,
                    valueOffset,
                    expect,
                    update)) {
                return true;
            }
            if (UNSAFE.getObject(future, valueOffset) != expect) {
                return false;
            }
        }
    }

    /**
     * Plain store of the next link, with no compare and no retry.
     */
    @Override
    public void setWaiterNext(WaiterNode node, WaiterNode next) {
        UNSAFE.putObject(node, nextOffset, next);
    }

    /**
     * Plain store of the thread reference, with no compare and no retry.
     */
    @Override
    public void setWaiterThread(WaiterNode node, Thread thread) {
        UNSAFE.putObject(node, threadOffset, thread);
    }

    /**
     * Detaches the listeners by swapping in ExecutorCallback.EMPTY and returns the previous value.
     * If the field already holds EMPTY, the loop stops without a swap and returns EMPTY; if a
     * concurrent change makes the swap fail, it re-reads and tries again.
     */
    @Override
    public ExecutorCallback getListeners(FutureTarget future) {
        ExecutorCallback callback;
        ExecutorCallback oldCallback;
        do {
            oldCallback = future.b;
            callback = ExecutorCallback.EMPTY;
            // swap in the sentinel, retrying if the field changed concurrently
        } while (callback != oldCallback && !compareAndSetListeners(
                future,
                oldCallback,
                callback));
        return oldCallback;
    }

    /**
     * Detaches the waiters the same way, swapping in WaiterNode.SHARED and returning the old head,
     * or SHARED itself if it was already there.
     */
    @Override
    public WaiterNode getWaiters(FutureTarget future) {
        WaiterNode node;
        WaiterNode oldNode;
        do {
            oldNode = future.c;
            node = WaiterNode.SHARED;
            // swap in the sentinel, retrying if the field changed concurrently
        } while (node != oldNode && !compareAndSetWaiters(
                future,
                oldNode,
                node));
        return oldNode;
    }
}
