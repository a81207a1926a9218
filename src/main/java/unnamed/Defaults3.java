/*
 * Holds one static SwitchingLazyFactory wrapping an IndexedFactory built with 18.
 */
package unnamed;

public abstract class Defaults3 {
   public static final SwitchingLazyFactory sharedLimiter;

   static {
      IndexedFactory limiter = new IndexedFactory(18);
      sharedLimiter = new SwitchingLazyFactory(1, limiter);
   }
}
