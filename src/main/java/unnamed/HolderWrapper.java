package unnamed;

/**
 * Holds one delegate, fixed at construction.
 */
public final class HolderWrapper {
   public final Object wrapper;

   public HolderWrapper(Object wrapper) {
      this.wrapper = wrapper;
   }
}
