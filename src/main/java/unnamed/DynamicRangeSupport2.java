/*
 * Answers dynamic-range questions from a camera's DynamicRangeProfiles. Profile numbers are turned
 * into DynamicRangeQuery values through the shared DynamicRangeConversions table by
 * toDynamicRanges. That helper serves both the full supported set and the per-range capture
 * constraints, so both results follow the same mapping rules.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class DynamicRangeSupport2 implements DynamicRangeSupport {
   public final DynamicRangeProfiles profiles;

   public DynamicRangeSupport2(DynamicRangeProfiles profiles) {
      this.profiles = profiles;
   }

   /**
    * Looks up each profile number in profileToRange, keeps first-seen order and drops numbers with
    * no entry. For example, input {a, b} with only a mapped yields {range(a)}. An empty input
    * returns the shared EmptySets.EMPTY rather than a new set.
    */
   public static Set toDynamicRanges(Set setForProfiles) {
      Object result;
      if (setForProfiles.isEmpty()) {
         result = EmptySets.EMPTY;
      } else {
         Set out = new LinkedHashSet();
         Iterator iterator = setForProfiles.iterator();

         while(iterator.hasNext()) {
            long profile = ((Number)iterator.next()).longValue();
            DynamicRangeQuery dynamicRange = (DynamicRangeQuery)DynamicRangeConversions.profileToRange.get(profile);
            if (dynamicRange == null) {
               LogUtil.isLoggable(5, "CXCP");
            }

            if (dynamicRange != null) {
               out.add(dynamicRange);
            }
         }

         // The result is read-only, so callers cannot add ranges to it.
         result = Collections.unmodifiableSet(out);
      }

      return (Set)result;
   }

   @Override
   public final DynamicRangeProfiles getDynamicRangeProfiles() {
      return this.profiles;
   }

   @Override
   public final Set getAvailableRanges() {
      Set supportedProfiles = this.profiles.getSupportedProfiles();
      return toDynamicRanges(supportedProfiles);
   }

   @Override
   public final Set getRangesFor(DynamicRangeQuery dynamicRange) {
      LinkedHashMap conversions = DynamicRangeConversions.profileToRange;
      Long profile = DynamicRangeConversions.toProfile(dynamicRange, this.profiles);
      Set ranges;
      // Constraints are fetched only for a profile that toProfile found. Otherwise the range is
      // reported through ErrorLog.fail and null is returned.
      if (profile != null) {
         ranges = this.profiles.getProfileCaptureRequestConstraints(profile);
         ranges = toDynamicRanges(ranges);
      } else {
         ErrorLog.fail(dynamicRange, "DynamicRange is not supported: ");
         ranges = null;
      }

      return ranges;
   }
}
