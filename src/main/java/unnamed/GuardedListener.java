/*
 * Forwards results to a delegate until cancel is called, after which every result is dropped. The
 * flag is an AtomicBoolean, so a cancel on one thread is seen by onResult on another.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GuardedListener implements ResultListener7 {
  public final ResultListener7 delegate;
  public final AtomicBoolean cancelled = new AtomicBoolean(false);

  public GuardedListener(ResultListener7 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final void onResult(SessionConfig program) {
    if (this.cancelled.get()) return;

    this.delegate.onResult(program);
  }

  public final void cancel() {
    this.cancelled.set(true);
  }
}
