/*
 * Reads the platform emoji consistency set by reflection, so this code also loads where
 * android.text.EmojiConsistency does not exist. The set is returned as it is only if every element
 * is an int[]. A null result, any other element type, or any Throwable from lookup or invocation
 * gives an empty set.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public abstract class EmojiConsistencyLoader {
   public static Set loadEmojiConsistencySet() {
      try {
         // The target is a static method, so invoke gets no receiver.
         Object result = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet").invoke((Object)null);
         if (result == null) {
            return Collections.emptySet();
         }

         Set set = (Set) result;
         Iterator iterator = set.iterator();

         // Only a set made entirely of int[] code point sequences is accepted
         boolean isCodePoints;
         do {
            if (!iterator.hasNext()) {
               return set;
            }

            isCodePoints = iterator.next() instanceof int[];
         } while(isCodePoints);

         set = Collections.emptySet();
         return set;
      } catch (Throwable e) {
         return Collections.emptySet();
      }
   }
}
