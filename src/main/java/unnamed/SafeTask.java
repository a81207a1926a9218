/*
 * Runnable base class whose run calls the subclass's doWork and catches any Exception. The
 * exception goes to the optional TaskCompletionSource through trySetException; with no source, it
 * is dropped.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class SafeTask
implements Runnable
{
    public final TaskCompletionSource errorCallback;

    public SafeTask()
    {
        this.errorCallback = null;
    }

    public SafeTask(TaskCompletionSource callback)
    {
        this.errorCallback = callback;
    }

    public abstract void doWork();

    @Override
    public final void run()
    {
        try
        {
            doWork();
        }
        catch (Exception exception)
        {
            TaskCompletionSource callback = this.errorCallback;

            if (callback != null)
            {
                // trySetException returns false rather than throwing when the task is already
                // complete.
                callback.trySetException(exception);
            }
        }
    }
}
