/*
 * ItemListSource that returns from getItems the same list reference it was given, and keeps source
 * alongside.
 */
package unnamed;

import java.util.List;

public final class OptionGroup extends ItemListSource {
   public final List items;
   public final FaceLandmarks2 source;

   public OptionGroup(FaceLandmarks2 source, List items) {
      super();
      this.source = source;
      this.items = items;
   }

   @Override
   public final List getItems() {
      return this.items;
   }
}
