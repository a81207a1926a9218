/*
 * Forwards log calls, settings lookups and dispatcher lookups to whichever LogHandler the atomic
 * reference holds at the moment of each call.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class DelegatingLogger extends LogHandler {
   /**
    * The shared instance starts out delegating to NoOpProvider3.INSTANCE.
    */
   public static final DelegatingLogger INSTANCE = new DelegatingLogger(NoOpProvider3.INSTANCE);
   /**
    * Read on every call, so a handler stored here is used from the next call on.
    */
   public final AtomicReference delegate;

   public DelegatingLogger(LogHandler handler) {
      this.delegate = new AtomicReference<>(handler);
   }

   @Override
   public final void log(String message, Level level, boolean force) {
      ((LogHandler)this.delegate.get()).log(message, level, force);
   }

   @Override
   public final StateWrapper getLogSettings() {
      return ((LogHandler)this.delegate.get()).getLogSettings();
   }

   @Override
   public final DrawableLoader getDispatcher() {
      return ((LogHandler)this.delegate.get()).getDispatcher();
   }
}
