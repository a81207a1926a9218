/*
 * Holds one LockFreeLinkedListNode and prints it as Removed[node].
 */
package unnamed;

import kotlinx.coroutines.internal.LockFreeLinkedListNode;

public final class RemovedItem {
   public final LockFreeLinkedListNode item;

   public RemovedItem(LockFreeLinkedListNode option) {
      this.item = option;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Removed[");
      builder.append(this.item);
      builder.append(']');
      return builder.toString();
   }
}
