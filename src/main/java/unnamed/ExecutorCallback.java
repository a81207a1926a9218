/*
 * Singly linked node that pairs a Runnable with the Executor to run it on; next chains nodes, and
 * EMPTY is a shared node whose runnable and executor are both null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCallback {
    public static final ExecutorCallback EMPTY = new ExecutorCallback();

    public final Executor executor;

    public ExecutorCallback next;

    public final Runnable runnable;

    public ExecutorCallback() {
        this.runnable = null;
        this.executor = null;
    }

    public ExecutorCallback(Executor executor, Runnable runnable) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
