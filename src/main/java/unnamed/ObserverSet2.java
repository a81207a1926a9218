/*
 * Set of observers guarded by lock that stops taking subscriptions once it is closed. close sets
 * the flag under the lock, then empties the observer queue outside it.
 */
package unnamed;

import java.util.Iterator;

public final class ObserverSet2 implements AutoCloseable {
  public boolean closed;
  public final Object lock = new Object();
  public final PendingQueue3 observers = new PendingQueue3<>();

  public final void subscribe(StoreSource observer) {
    synchronized (lock) {
      if (closed) {
        return;
      }

      Iterator observerIter = observers.iterator();
      if (observerIter.hasNext()) {
        observerIter.next().getClass();
        throw new ClassCastException();
      }
    }
  }

  @Override
  public final void close() {
    synchronized (lock) {
      if (closed) {
        return;
      }

      // Set under the lock, so any later subscribe sees closed and returns.
      closed = true;
    }

    Iterator observerIter = observers.iterator();
    if (observerIter.hasNext()) {
      throw GlHelper.castFailure(observerIter);
    }

    observers.clear();
  }
}
