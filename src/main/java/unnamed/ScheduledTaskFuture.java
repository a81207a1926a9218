/*
 * Exposes a task scheduled by a Scheduler as a resolvable future that is also a ScheduledFuture.
 * The constructor schedules a DispatchHolder that holds this future. Delay and ordering queries go
 * to the scheduled delegate, and once this future completes, the delegate is cancelled.
 */
package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ScheduledTaskFuture extends AbstractResolvableFuture<Object> implements ScheduledFuture<Object> {

  public final ScheduledFuture delegate;

  public ScheduledTaskFuture(Scheduler scheduledTask2) {
    ScheduledFuture scheduledExecutorService =
        scheduledTask2.schedule(new DispatchHolder(24, this));
    this.delegate = scheduledExecutorService;
  }

  @Override
  public final void afterDone() {
    Future delegate = this.delegate;
    // Passes on whether cancellation asked for interruption, so an interrupting cancel of this
    // future also interrupts the delegate.
    delegate.cancel(wasInterrupted());
  }

  /** Completes this future with the task's result (GuardedRunnable runs the task). */
  @Override
  public final boolean set(Object value) {
    return super.set(value);
  }

  /** Completes this future with the task's failure. */
  @Override
  public final boolean setException(Throwable throwable) {
    return super.setException(throwable);
  }

  @Override
  public final int compareTo(Delayed obj) {
    // Orders this future by the delegate's scheduling, not by its own state.
    return this.delegate.compareTo(obj);
  }

  @Override
  public final long getDelay(TimeUnit timeUnit) {
    return this.delegate.getDelay(timeUnit);
  }
}
