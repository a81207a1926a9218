/*
 * Schedules work for a DispatchHolder and returns its ScheduledFuture handle.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler {
    ScheduledFuture schedule(final DispatchHolder handler);
}
