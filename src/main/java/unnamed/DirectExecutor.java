/*
 * Executor that runs each task at once on the calling thread, so execute returns only after the
 * task has finished.
 */
package unnamed;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
