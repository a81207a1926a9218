/*
 * Singly linked list node holding a task and the executor to run it on; EMPTY is a shared sentinel
 * with both set to null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutionListNode {
    public static final ExecutionListNode EMPTY = new ExecutionListNode(null, null);
    public final Executor executor;
    public ExecutionListNode next;
    public final Runnable task;

    public ExecutionListNode(Executor executor, Runnable task) {
        this.task = task;
        this.executor = executor;
    }
}
