package unnamed;

/**
 * Holds one delegate, fixed at construction.
 */
public final class HolderWrapper {
   public final HolderDelegate delegate;

   public HolderWrapper(HolderDelegate delegate) {
      this.delegate = delegate;
   }
}
