package unnamed;

import android.util.Log;

import java.util.concurrent.ExecutorService;

/**
 * Client side of the measurement SDK: runs its ControlledTasks on one executor against the bound
 * service client. A failed startup stops it, and later tasks are then cancelled instead of run.
 */
public class AnalyticsService {
    public final String tag;
    public final ExecutorService executor;
    /** The bound measurement service; each task reads it when it runs. */
    public volatile MeasurementClient client;
    public boolean stopped;

    public AnalyticsService(String tag, ExecutorService executor) {
        this.tag = tag;
        this.executor = executor;
    }

    /**
     * A startup failure stops the service and is only logged. Any other failure is logged as lost
     * data and, when report is set, also sent to the service as health data (EventTask kind 3).
     */
    public final void reportError(Exception error, boolean startup, boolean report) {
        this.stopped |= startup;
        if (startup) {
            Log.w(this.tag, "Data collection startup failed. No data will be collected.", error);
            return;
        }
        if (report) {
            this.executor.execute(new EventTask(this, error));
        }
        Log.w(this.tag, "Error with data collection. Data lost.", error);
    }
}
