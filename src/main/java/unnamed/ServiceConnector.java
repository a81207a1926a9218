/*
 * Registers a connection request with a ConnectionManager and starts connecting, as SafeTask work
 * that reports errors to errorCallback. Under the manager's lock it queues the completion source,
 * attaches a listener to its task, and increments the connect counter.
 */
package unnamed;

public final class ServiceConnector extends SafeTask {

    public final CompletionSource connection;

    public final ConnectionCallback callback;

    public final ConnectionManager manager;

    public ServiceConnector(
            ConnectionManager manager, CompletionSource errorCallback, CompletionSource connection, ConnectionCallback callback) {
        this.connection = connection;
        this.callback = callback;
        this.manager = manager;
        super(errorCallback);
    }

    @Override // unnamed.SafeTask
    public final void doWork() {
        synchronized (this.manager.lock) {
            ConnectionManager manager = this.manager;
            CompletionSource connectionTask = this.connection;
            manager.pendingTasks.add(connectionTask);
            TaskImpl task = connectionTask.task;
            OnPendingWrites2 onPendingWrites2 = new OnPendingWrites2(8,
                    manager, connectionTask);
            task.addListener(onPendingWrites2);
            // getAndIncrement returns the old count, so only a second or later request logs, for
            // example when the count was already 1. The connection is started in either case.
            if (this.manager.connectCount.getAndIncrement() > 0) {
                this.manager.logger.log("Already connected to the service.");
            }
            ConnectionManager.startConnection(this.manager, this.callback);
        }
    }
}
