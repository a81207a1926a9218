/*
 * Holds the single module-install feature record and a helper that computes the next free tool id.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ModuleIds {
   public static final RolloutRecord MODULE_INSTALL_FEATURE;
   public static final RolloutRecord[] ALL_FEATURES;

   static {
      RolloutRecord feature = new RolloutRecord("moduleinstall", -1, 7L, true);
      MODULE_INSTALL_FEATURE = feature;
      ALL_FEATURES = new RolloutRecord[]{feature};
   }

   // Returns one more than the largest id in the list, or 0 for an empty list.
   public static final int nextId(ArrayList items) {
      Iterator iterator = items.iterator();
      Integer max;
      if (!iterator.hasNext()) {
         max = null;
      } else {
         max = ((ToolItem)iterator.next()).id;
         while (iterator.hasNext()) {
            Integer candidate = ((ToolItem)iterator.next()).id;
            if (max.compareTo(candidate) < 0) {
               max = candidate;
            }
         }
      }

      // Starting from -1 makes an empty list give 0; for ids 3, 7 and 5 the maximum is 7 and the
      // result is 8.
      int next = -1;
      if (max != null) {
         next = max;
      }

      ++next;
      return next;
   }
}
