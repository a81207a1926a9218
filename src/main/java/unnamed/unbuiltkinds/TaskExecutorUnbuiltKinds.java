package unnamed.unbuiltkinds;

import unnamed.*;

/**
 * Modes of unnamed.TaskExecutor.execute that no file builds (see README: unbuilt kinds),
 * moved here verbatim; this file stays out of the build.
 * - Modes 3 and 4: no file calls the TaskExecutor(int, Object) constructor, the only one that can
 *   set them (TaskExecutor(int) keeps a thread pool or a main-looper Logger4, TaskExecutor(Looper)
 *   sets mode 1; getInstance builds mode 0). Mode 3 needs ViewPoster, mode 4 ServiceHost, Context2
 *   and Dispatcher3's enqueue (stand nowhere).
 */
public final class TaskExecutorUnbuiltKinds {
    public final Object delegate;
    public final int mode;

    public TaskExecutorUnbuiltKinds(int mode, Object delegate) {
        this.mode = mode;
        this.delegate = delegate;
    }

    public final void execute(Runnable runnable) {
        int i = this.mode;
        Object obj = this.delegate;
        switch (i) {
            case 3:
                ((ViewPoster) obj).handler.post(runnable);
                return;
            case 4:
                Dispatcher3 dispatcher = ((ServiceHost) ((Context2) obj).service).scheduler;
                ServiceHost.requireInitialized(dispatcher);
                dispatcher.enqueue(runnable);
                return;
            default:
                throw new IllegalStateException("unbuilt kind " + i);
        }
    }
}
