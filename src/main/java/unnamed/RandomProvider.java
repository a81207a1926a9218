/*
 * Supplies each calling thread with its own Random, which RandomThreadLocal creates on that
 * thread's first getRandom call and reuses afterwards.
 */
package unnamed;

import java.util.Random;

public final class RandomProvider extends RandomBaseProvider {
   public final RandomThreadLocal threadLocalRandom = new RandomThreadLocal(0);

   public RandomProvider() {
      super(0);
   }

   @Override
   public final Random getRandom() {
      Object value = this.threadLocalRandom.get();
      return (Random) value;
   }
}
