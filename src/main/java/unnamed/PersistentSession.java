/*
 * Serializable session; transient payload and attempts are skipped by default serialization.
 */
package unnamed;

import java.io.Serializable;

public final class PersistentSession extends SessionBase implements Serializable {
   public transient SessionPayload payload;
   public transient int attempts;

   public PersistentSession() {
      super(0);
   }
}
