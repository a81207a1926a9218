/*
 * Implements TextLayoutHelper's atomic operations with monitors. Each compare-and-set locks the
 * target object, compares the field by reference identity and writes only when it matches.
 * getListeners and getWaiters swap in a marker value, EMPTY or SHARED, and return the previous
 * value, so a second call returns the marker.
 */
package unnamed;

/**
 * Helper class providing synchronized implementations of Future-related operations for atomic updates and retrievals. Implements the abstract TextLayoutHelper as a thread-safe variant.
 */
public final class SynchronizedHelper extends TextLayoutHelper {

    @Override
    public final boolean compareAndSetListeners( 
            FutureTarget futureTarget,
            ExecutorCallback expect,
            ExecutorCallback update) {
        // These updates are atomic only with respect to other code that synchronizes on the same
        // object. equals is never used, so an expect value that is equal but a different object
        // fails.
        synchronized (futureTarget) {
            if (futureTarget.listeners != expect) {
                return false;
            }

            futureTarget.listeners = update;
        }
        return true;
    }

    @Override
    public final boolean compareAndSetWaiters( FutureNode futureNode, WaiterNode expect, WaiterNode update) {
        synchronized (futureNode) {
            if (futureNode.waiters != expect) {
                return false;
            }

            futureNode.waiters = update;
        }

        return true;
    }

    @Override
    public final boolean compareAndSetValue( FutureNode thisNode,  Object expect,  Object update) {
        synchronized (thisNode) {
            if (thisNode.value != expect) {
                return false;
            }

            thisNode.value = update;
        }

        return true;
    }

    @Override
    public final void setWaiterThread( WaiterNode waiterNode,
             Thread thread) {
        // A plain write with no lock taken.
        waiterNode.thread = thread;
    }

    @Override
    public final void setWaiterNext( WaiterNode first,
             WaiterNode next) {
        first.next = next;
    }

    @Override
    public final ExecutorCallback getListeners(FutureTarget futureTarget) {
         ExecutorCallback emptyListener = ExecutorCallback.EMPTY;

        synchronized (futureTarget) {
            var returnValue = futureTarget.listeners;

            // The write is skipped when the field already holds the marker. For example, the first
            // call returns the stored listeners and stores EMPTY, and any later call returns
            // EMPTY.
            if (returnValue != emptyListener) {
                futureTarget.listeners = emptyListener;
            }

            return returnValue;
        }
    }

    @Override
    public final WaiterNode getWaiters(FutureTarget futureTarget) {
        WaiterNode shared = WaiterNode.SHARED;

        synchronized (futureTarget) {
             WaiterNode returnValue = futureTarget.waiters;

            if (returnValue != shared) {
                futureTarget.waiters = shared;
            }

            return returnValue;
        }
    }
}
