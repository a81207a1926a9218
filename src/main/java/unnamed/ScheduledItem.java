package unnamed;

public final class ScheduledItem extends IndexedSlot implements Comparable {
   public final int priority;
   public final int sortKey;

   public ScheduledItem(int priority, LayerGroup layer, int index, SlotHolder holder, int matchingType) {
      super(priority, layer, index);
      // The priority is 1 when the matching type fits the holder's required flags, and 0
      // otherwise.
      this.priority = MatchRules.matches(matchingType, holder.requiredFlags) ? 1 : 0;
      this.sortKey = entry.sortValue();
   }

   @Override
   public final int rank() {
      return this.priority;
   }

   @Override
   public final boolean canMerge(IndexedSlot other) {
      // Items of this type never merge.
      return false;
   }

   /**
    * Ordering uses sortKey only; priority is ignored.
    */
   @Override
   public final int compareTo(Object other) {
      ScheduledItem item = (ScheduledItem) other;
      return Integer.compare(this.sortKey, item.sortKey);
   }
}
