/*
 * Holds an ordered ImmutableList of lja track groups and compares instances by that list. The
 * constructor checks every pair of groups and passes an IllegalArgumentException to gcc.f for each
 * identical pair. EMPTY is a shared zero-length instance. equals and hashCode both depend on the
 * list, and hashCode caches its result on first use.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class TrackGroupArray {
   public static final TrackGroupArray EMPTY = new TrackGroupArray(new lja[0]);
   public final int length;
   public int hashCodeCache;
   public final com.google.common.collect.ImmutableList trackGroups;

   static {
      hwa.H(0);
   }

   public TrackGroupArray(lja... groups) {
      this.trackGroups = oi5.u(groups);
      this.length = groups.length;

      int next;
      // Every pair is compared once, with the earlier index first: groups A, B, A flag only the
      // pair (0, 2).
      for(int index = 0; index < this.trackGroups.size(); index = next) {
         next = index + 1;

         for(int other = next; other < this.trackGroups.size(); ++other) {
            lja group = (lja)this.trackGroups.get(index);
            lja otherGroup = (lja)this.trackGroups.get(other);
            boolean identical;
            if (group.equals(otherGroup)) {
               identical = true;
            } else {
               identical = false;
            }

            if (identical) {
               gcc.f("", new IllegalArgumentException("Multiple identical TrackGroups added to one TrackGroupArray."));
            }
         }
      }

   }

   public final lja getTrackGroup(int index) {
      return (lja)this.trackGroups.get(index);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this == other) {
         return true;
      } else {
         if (other != null && TrackGroupArray.class == other.getClass()) {
            TrackGroupArray that = (TrackGroupArray)other;
            if (this.length != that.length || !this.trackGroups.equals(that.trackGroups)) {
               result = false;
            }

            return result;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Zero marks the cache as unset, so a list whose hash is 0 is rehashed on every call.
      if (this.hashCodeCache == 0) {
         this.hashCodeCache = this.trackGroups.hashCode();
      }

      return this.hashCodeCache;
   }

   @Override
   public final String toString() {
      return this.trackGroups.toString();
   }
}
