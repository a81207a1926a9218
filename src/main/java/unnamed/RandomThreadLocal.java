/*
 * A ThreadLocal whose initialValue creates a new java.util.Random for each thread on its first
 * get; neither constructor sets any state.
 */
package unnamed;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal {
   public RandomThreadLocal() {
   }

   @Override
   public final Random initialValue() {
      return new Random();
   }

   public RandomThreadLocal(int ignored) {
   }
}
