/*
 * Logs each uncaught exception to the error log of the owner's AppMeasurement log sink, tagged
 * with the thread name given at construction. The method is synchronized, so concurrent crashes
 * are logged one at a time.
 */
package unnamed;

public final class CrashReportHandler implements Thread.UncaughtExceptionHandler {

    public final String threadName;
    public final Dispatcher3 owner;

    public CrashReportHandler(Dispatcher3 dispatcher3, String threadName) {
        this.owner = dispatcher3;
        this.threadName = threadName;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable th) {
        AppMeasurement appMeasurement = (AppMeasurement) this.owner.component;
        LogSink logSink = appMeasurement.logSink;
        AppMeasurement.ensureInitialized(logSink);

        logSink.errorLog.log(th, this.threadName);
    }
}
