package unnamed;

public abstract class SafeTask
implements Runnable
{
    public final ErrorCallback3 errorCallback;

    public SafeTask()
    {
        this.errorCallback = null;
    }

    public SafeTask(ErrorCallback3 callback)
    {
        this.errorCallback = callback;
    }

    public abstract void doWork();

    /**
     * Only Exception is caught, so Errors still propagate. Without a callback the exception is
     * dropped.
     */
    @Override
    public final void run()
    {
        try
        {
            doWork();
        }
        catch (Exception exception)
        {
            ErrorCallback3 callback = this.errorCallback;

            if (callback != null)
            {
                callback.onError(exception);
            }
        }
    }
}
