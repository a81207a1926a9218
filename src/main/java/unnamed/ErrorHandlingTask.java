/*
 * Runs a subclass's execute() as a Runnable and routes any Exception it throws to onError, which
 * by default fails the attached TaskCompletionSource.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ErrorHandlingTask implements Runnable {

    public final TaskCompletionSource callback;

    /**
     * With no source, the default onError does nothing and the exception is dropped.
     */
    public ErrorHandlingTask() {
        this.callback = null;
    }

    public ErrorHandlingTask(TaskCompletionSource callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            onError(e);
        }
    }

    public void onError(Exception e) {
        final TaskCompletionSource errorCallback = callback;
        if (errorCallback != null) {
            errorCallback.trySetException(e);
        }
    }

    public abstract void execute();
}
