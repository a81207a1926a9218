package unnamed;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Holds the executor, store (datatransport backend registry), dispatcher (its work scheduler) and
 * two event stores. All fields are final and set only
 * here.
 */
public final class ServiceBundle {
    /**
     * The logger is named after TransportRuntime, not this class.
     */
    public static final Logger logger = Logger.getLogger(com.google.android.datatransport.runtime.TransportRuntime.class.getName());

    public final Executor executor;

    public final BackendRegistry store;

    public final WorkScheduler dispatcher;

    public final EventStore primary;

    public final EventStore secondary;

    public ServiceBundle(
                    Executor executor,
                    BackendRegistry store,
                    WorkScheduler dispatcher,
                    EventStore primary,
                    EventStore secondary) {
        this.executor = executor;
        this.store = store;
        this.dispatcher = dispatcher;
        this.primary = primary;
        this.secondary = secondary;
    }
}
