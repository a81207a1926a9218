package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorSupplier implements ValueSupplier2 {
    public static final ScheduledExecutorSupplier INSTANCE = new ScheduledExecutorSupplier();

    @Override
    public final Object get() {
        Object obj = ServiceContainer.LOCK;
        // Each call builds a new single-thread scheduler; INSTANCE caches nothing.
        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor(ThreadFactories.DEFAULT);
        // Avoid wrapping an executor that is already decorated.
        if (service instanceof DecoratedScheduledExecutor) {
            return (DecoratedScheduledExecutor) service;
        }
        return new DecoratedScheduledExecutor(service);
    }
}
