/*
 * Supplier singleton that creates a new single-thread scheduled executor on each get and returns
 * it as a Guava ListeningScheduledExecutorService. Each call therefore gets its own thread, which
 * is owned by the caller.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ScheduledExecutorSupplier implements ValueSupplier2 {
    public static final ScheduledExecutorSupplier INSTANCE = new ScheduledExecutorSupplier();

    @Override
    public final Object get() {
        Object obj = ServiceContainer.LOCK;
        ScheduledExecutorService service = Executors.newSingleThreadScheduledExecutor(Executors.defaultThreadFactory());
        // Avoid wrapping an executor that is already decorated.
        if (service instanceof ListeningScheduledExecutorService) {
            return (ListeningScheduledExecutorService) service;
        }
        // listeningDecorator wraps the plain executor so that submitted and scheduled tasks return
        // listenable futures.
        return MoreExecutors.listeningDecorator(service);
    }
}
