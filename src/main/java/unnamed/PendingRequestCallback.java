/*
 * Completion callback for one keyed pending request. Either kind of result removes the key from
 * the shared pending map, sets the completed flag and calls flush once the map is empty.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingRequestCallback implements ResultListener {
   public final int resultType;
   public final String key;
   public final AtomicBoolean completed;

   public PendingRequestCallback(String key, AtomicBoolean completed, int resultType) {
      this.resultType = resultType;
      this.key = key;
      this.completed = completed;
   }

   @Override
   public final void onResult(Object result) {
      // resultType 0 casts the result to a composition and any other type casts it to Throwable.
      // Neither value is used, so the two branches do the same bookkeeping.
      switch (this.resultType) {
         case 0: {
            AnimationComposition composition = (AnimationComposition) result;
            HashMap pending = CrashlyticsIo.pendingRequests;
            pending.remove(this.key);
            this.completed.set(true);
            // flush runs only when this removal empties the map, for example when the last of
            // three requests finishes.
            if (pending.size() == 0) {
               CrashlyticsIo.flush();
            }
            break;
         }
         default: {
            Throwable error = (Throwable) result;
            HashMap pending = CrashlyticsIo.pendingRequests;
            pending.remove(this.key);
            this.completed.set(true);
            if (pending.size() == 0) {
               CrashlyticsIo.flush();
            }
         }
      }

   }
}
