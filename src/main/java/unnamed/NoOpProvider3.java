/*
 * Single shared LogHandler instance; its one override makes toString return "No-op Provider".
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NoOpProvider3 extends LogHandler {
   public static final NoOpProvider3 INSTANCE;

   static {
      NoOpProvider3 provider = new NoOpProvider3();
      new AtomicBoolean();
      INSTANCE = provider;
   }

   @Override
   public final String toString() {
      return "No-op Provider";
   }
}
