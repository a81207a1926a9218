/*
 * Holds one static, unbounded, non-blocking queue of untyped objects that any caller can reach.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class PendingQueue {

    public static final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
}
