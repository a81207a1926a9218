/*
 * Provider that computes its value once from a CameraHolder and then returns the cached result.
 */
package unnamed;

import javax.inject.Provider;

public final class LazyValue implements Provider {
   public static final Object UNSET = new Object();
   public volatile CameraHolder supplier;
   public volatile Object value;

   @Override
   public final Object get() {
      Object current = this.value;
      // UNSET marks a value not yet computed; after the first computation the supplier is set to
      // null, so later calls only return the cached value.
      if (current == UNSET) {
         CameraHolder source = this.supplier;
         // value is written before supplier is cleared, so a null supplier means the value is
         // already stored and is re-read.
         if (source == null) {
            return this.value;
         }

         current = source.get();
         this.value = current;
         this.supplier = null;
      }

      return current;
   }
}
