package unnamed;

public abstract class ErrorHandlingTask implements Runnable {

    public final ErrorCallback3 callback;

    public ErrorHandlingTask() {
        this.callback = null;
    }

    public ErrorHandlingTask(ErrorCallback3 callback) {
        this.callback = callback;
    }

    /**
     * Only Exception subclasses reach onError. Errors propagate out of run.
     */
    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            onError(e);
        }
    }

    /**
     * Without a callback, the exception is dropped silently.
     */
    public void onError(Exception e) {
        final ErrorCallback3 errorCallback = callback;
        if (errorCallback != null) {
            errorCallback.reportError(e);
        }
    }

    public abstract void execute();
}
