/*
 * Holds one CancellationException in a final field that the constructor sets once and nothing
 * changes later.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancellationHolder {
   public final CancellationException cancellation;

   public CancellationHolder(CancellationException cancellation) {
      this.cancellation = cancellation;
   }
}
