/*
 * A track candidate ordered by its format's pixel count. Its eligibility is 1 when MatchRules
 * accepts the matching type with exceedRendererCapabilitiesIfNecessary, and 0 otherwise.
 */
package unnamed;

public final class ScheduledItem extends IndexedSlot implements Comparable {
   public final int priority;
   public final int sortKey;

   public ScheduledItem(int priority, androidx.media3.common.TrackGroup layer, int index, androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters holder, int matchingType) {
      super(priority, layer, index);
      // This field keeps only the 0 or 1 outcome; the priority argument goes to the superclass.
      this.priority = MatchRules.matches(matchingType, holder.exceedRendererCapabilitiesIfNecessary) ? 1 : 0;
      this.sortKey = format.getPixelCount();
   }

   @Override
   public final int selectionEligibility() {
      return this.priority;
   }

   @Override
   public final boolean isCompatibleWith(IndexedSlot other) {
      // Never reports compatibility with any other slot.
      return false;
   }

   @Override
   public final int compareTo(Object other) {
      ScheduledItem item = (ScheduledItem) other;
      // Sorts ascending by pixel count; Integer.compare avoids the overflow that subtraction could
      // hit.
      return Integer.compare(this.sortKey, item.sortKey);
   }
}
