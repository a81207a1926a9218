package unnamed;

import android.util.Log;

import java.util.concurrent.ExecutorService;

/**
 * Client side of the measurement SDK: runs its ControlledTasks on one executor against the bound
 * service client. While it is stopped, tasks are cancelled instead of run.
 */
public class AnalyticsService {
    public String tag;
    public ExecutorService executor;
    /** The bound measurement service; each task reads it when it runs. */
    public volatile MeasurementClient client;
    public boolean stopped;

    /**
     * A task's failure is logged as lost data and, when report is set, also sent to the service as
     * health data (EventTask kind 3). ControlledTask passes startup as false.
     */
    public final void reportError(Exception error, boolean startup, boolean report) {
        if (report) {
            this.executor.execute(new EventTask(this, error));
        }
        Log.w(this.tag, "Error with data collection. Data lost.", error);
    }
}
