/*
 * Implements TextLayoutHelper's atomic operations for future nodes through
 * AtomicReferenceFieldUpdaters bound to fields of WaiterNode and FutureNode. The three
 * compareAndSet methods return true only when this call stored the new value. The two get methods
 * swap in a sentinel while returning the old contents, and the two set methods use ordered lazy
 * writes.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class ReflectionAtomicHelper extends TextLayoutHelper {
    public static final AtomicReferenceFieldUpdater threadUpdater =
            AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, Thread.class, "");
    public static final AtomicReferenceFieldUpdater waiterNextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(WaiterNode.class, WaiterNode.class, "");
    public static final AtomicReferenceFieldUpdater waitersUpdater =
            AtomicReferenceFieldUpdater.newUpdater(FutureNode.class, WaiterNode.class, "");
    public static final AtomicReferenceFieldUpdater listenersUpdater =
            AtomicReferenceFieldUpdater.newUpdater(FutureNode.class, ExecutorCallback.class, "");
    public static final AtomicReferenceFieldUpdater valueUpdater =
            AtomicReferenceFieldUpdater.newUpdater(FutureNode.class, Object.class, "");

    // Retries the CAS while the field still holds the expected value.
    @Override
    public final boolean compareAndSetListeners(FutureTarget target, ExecutorCallback expected, ExecutorCallback updated) {
        while (!listenersUpdater.compareAndSet(target, expected, updated)) {
            if (listenersUpdater.get(target) != expected) {
                return false;
            }
        }
        // Returning false once the field differs from expected tells the caller another thread
        // changed it first.
        return true;
    }

    @Override
    public final boolean compareAndSetValue(FutureNode thiz, Object expected, Object updated) {
        // This uses the same loop as the listeners update: for example, with expected A and the
        // field already B, the CAS fails, the re-read sees B, and the call returns false.
        while (!valueUpdater.compareAndSet(thiz, expected, updated)) {
            if (valueUpdater.get(thiz) != expected) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean compareAndSetWaiters(FutureNode thiz, WaiterNode expected, WaiterNode updated) {
        while (!waitersUpdater.compareAndSet(thiz, expected, updated)) {
            if (waitersUpdater.get(thiz) != expected) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final ExecutorCallback getListeners(FutureTarget target) {
        // The old listener chain is returned once, and EMPTY is left in its place, so later
        // callers get EMPTY rather than the same chain again.
        return (ExecutorCallback) listenersUpdater.getAndSet(target, ExecutorCallback.EMPTY);
    }

    @Override
    public final WaiterNode getWaiters(FutureTarget target) {
        // The same swap for waiters: the previous stack is returned and SHARED is left behind.
        return (WaiterNode) waitersUpdater.getAndSet(target, WaiterNode.SHARED);
    }

    /**
     * Sets the next field of {@code node} to {@code next} with an ordered (lazy) write.
     */
    @Override
    public final void setWaiterNext(WaiterNode node, WaiterNode next) {
        waiterNextUpdater.lazySet(node, next);
    }

    @Override
    public final void setWaiterThread(WaiterNode node, Thread newValue) {
        // lazySet orders this write after earlier writes but doesn't wait for it to become visible
        // to other threads.
        threadUpdater.lazySet(node, newValue);
    }
}
