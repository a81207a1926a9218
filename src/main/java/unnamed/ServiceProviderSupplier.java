/*
 * Function0 that fetches from one of a DependencyContainer's three providers on each invoke,
 * chosen by index. Index 0 gives primaryProvider, 1 gives secondaryProvider, and any other value,
 * negatives included, gives tertiaryProvider. Each call asks the provider again, so any caching
 * belongs to that provider.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ServiceProviderSupplier implements Function0 {
   public final int index;
   public final DependencyContainer container;

   public ServiceProviderSupplier(DependencyContainer container, int index) {
      this.index = index;
      this.container = container;
   }

   @Override
   public final Object invoke() {
      int index = this.index;
      DependencyContainer container = this.container;
      switch(index) {
         case 0:
            return container.primaryProvider.get();
         case 1:
            return container.secondaryProvider.get();
         default:
            return container.tertiaryProvider.get();
      }
   }
}
