/*
 * Defers a hop onto the owner's executor: run() wraps the held task and dispatch holder in a
 * GuardedRunnable and submits it, with the case id choosing the wrapper's mode.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int caseId;
    public final DispatchHolder callback;
    public final Runnable msg;
    public final ScheduledTaskOwner owner;

    public DispatchRunnable(ScheduledTaskOwner builder, Runnable runnable, DispatchHolder appDispatcher, int i) {
        this.caseId = i;
        this.owner = builder;
        this.msg = runnable;
        this.callback = appDispatcher;
    }

    @Override
    public final void run() {
        Runnable runnable = this.msg;
        DispatchHolder appDispatcher = this.callback;
        ScheduledTaskOwner builder = this.owner;
        // The mapping is not the identity: case 0 gives mode 0, case 1 gives mode 2, and any other
        // id gives mode 1.
        switch (this.caseId) {
            case 0:
                builder.executor.execute(new GuardedRunnable(runnable, appDispatcher, 0));
                return;
            case 1:
                builder.executor.execute(new GuardedRunnable(runnable, appDispatcher, 2));
                return;
            default:
                builder.executor.execute(new GuardedRunnable(runnable, appDispatcher, 1));
                return;
        }
    }
}
