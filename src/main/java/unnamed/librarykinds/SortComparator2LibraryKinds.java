package unnamed.librarykinds;

import java.io.File;
import java.util.Collections;
import java.util.List;
import moxy.presenter.PresenterField;
import java.util.Comparator;

import unnamed.*;

/**
 * Kinds of unnamed.SortComparator2 that are comparators of libraries, moved here verbatim: 0, 5 and 17 of facebook-core
 * (crash-shielded report ordering; InstrumentData and ErrorReportData newest first), 3, 11 and 12-16 of media3
 * (DefaultTrackSelector's format/track ordering; 11 is the image tracks' pixel count; 12 builds 15 and 16, which now
 * name this class), 8 and 27 of firebase-crashlytics (event files oldest first by their name prefix; custom
 * attributes by key), 18 of androidx.core (FontProvider's certificate byte-array order), 21 of compose-ui (z-index
 * ordering), 22 (key order, built only as the DEFAULT_HOLDER of PackedGeometry, a compose-ui geometry copy) and 25 of
 * moxy (presenter fields by tag). No project file constructs them. Left out of the build.
 */
public final class SortComparator2LibraryKinds implements Comparator {
   public final int mode;

   public SortComparator2LibraryKinds(int mode) {
      this.mode = mode;
   }

   @Override
   public final int compare(Object first, Object second) {
      int result = -1;
      switch (this.mode) {
         case 0: {
            TimedEntry entry = (TimedEntry) first;
            TimedEntry entry1 = (TimedEntry) second;
            // When the guard is disabled, or the body throws, this mode treats both entries as
            // equal. Entries with null time come first, and the arguments are swapped for the time
            // comparison.
            if (!com.facebook.internal.instrument.crashshield.CrashShieldHandler.isObjectCrashing(GuardedSorting.class)) {
               try {
                  Long time = entry.time;
                  if (time != null) {
                     long value = time;
                     Long time1 = entry1.time;
                     if (time1 != null) {
                        return Objects2.compare(time1, value);
                     }
                     result = 1;
                  }
                  return result;
               } catch (Throwable e) {
                  com.facebook.internal.instrument.crashshield.CrashShieldHandler.handleThrowable(e, GuardedSorting.class);
               }
            }
            return 0;
         }
         case 3:
            // Higher bitrate first.
            return Integer.compare(((androidx.media3.common.Format) second).bitrate, ((androidx.media3.common.Format) first).bitrate);
         case 12: {
            List list = (List) first;
            List list1 = (List) second;
            // Groups compare by their best candidate under mode 15, then by size, then by their
            // best candidate under mode 16.
            return ActiveCompareResult.fromResult(VideoTrackCandidate.compare(
                        (VideoTrackCandidate) Collections.max(list, new SortComparator2LibraryKinds(15)),
                        (VideoTrackCandidate) Collections.max(list1, new SortComparator2LibraryKinds(15))))
                  .compareInts(list.size(), list1.size())
                  .compareWithComparator((VideoTrackCandidate) Collections.max(list, new SortComparator2LibraryKinds(16)),
                        (VideoTrackCandidate) Collections.max(list1, new SortComparator2LibraryKinds(16)),
                        new SortComparator2LibraryKinds(16))
                  .equalRank();
         }
         case 13:
            return ((ComparableTrack) Collections.max((List) first))
                  .compareWith((ComparableTrack) Collections.max((List) second));
         case 14:
            return ((RankedTrack) ((List) first).get(0)).compareWith((RankedTrack) ((List) second).get(0));
         case 15:
            return VideoTrackCandidate.compare((VideoTrackCandidate) first, (VideoTrackCandidate) second);
         case 16: {
            VideoTrackCandidate track = (VideoTrackCandidate) first;
            VideoTrackCandidate track1 = (VideoTrackCandidate) second;
            boolean withinLimits = track.withinLimits;
            int bitrate = track.bitrate;
            ValueOrdering ordering;
            // The ordering is reversed unless the first track is both within limits and fully
            // supported. This flips the quality and bitrate comparisons.
            if (withinLimits && track.fullySupported) {
               ordering = TrackOrderings.FORMAT_VALUE_ORDER;
            } else {
               ordering = TrackOrderings.FORMAT_VALUE_ORDER.reversed();
            }

            // Throws NullPointerException if parameters is null.
            track.parameters.getClass();
            CompareResult chain = CompareResult.START.compareBooleans(track.preferred, track1.preferred)
                  .compareWithComparator(track.quality, track1.quality, ordering);
            // The preference score counts only when the first track both matches and has
            // preference enabled.
            return (track.matchesPreference && track.preferenceEnabled
                        ? chain.compareInts(track.preferenceScore, track1.preferenceScore)
                        : chain)
                  .compareBooleans(track.rendererMatch, track1.rendererMatch)
                  .compareWithComparator(bitrate, track1.bitrate, ordering)
                  .equalRank();
         }
         case 18: {
            byte[] bytes = (byte[]) first;
            byte[] bytes1 = (byte[]) second;
            // Shorter arrays come first. Equal lengths compare bytes as signed values.
            if (bytes.length == bytes1.length) {
               for (int index = 0; index < bytes.length; ++index) {
                  byte current = bytes[index];
                  byte current1 = bytes1[index];
                  if (current != current1) {
                     return current - current1;
                  }
               }
               return 0;
            }
            return bytes.length - bytes1.length;
         }
         case 21: {
            Listener listener = (Listener) first;
            Listener listener1 = (Listener) second;
            float zIndex = listener.node.placement.zIndex;
            float zIndex1 = listener1.node.placement.zIndex;
            // Lower zIndex first, with ties broken by order().
            return zIndex == zIndex1
                  ? Objects2.compareValues(listener.order(), listener1.order())
                  : Float.compare(zIndex, zIndex1);
         }
         case 25:
            // MvpDelegate's private COMPARE_BY_TAGS: by tag, as getTag(null) gives it.
            return ((PresenterField) first).getTag(null).compareTo(((PresenterField) second).getTag(null));
         case 5: {
            TimedEntry entry = (TimedEntry) first;
            TimedEntry entry1 = (TimedEntry) second;
            Long time = entry.time;
            if (time != null) {
               long value = time;
               Long time1 = entry1.time;
               if (time1 != null) {
                  result = Objects2.compare(time1, value);
               } else {
                  result = 1;
               }
            }
            return result;
         }
         case 8: {
            // Compares only the first prefixLength characters. A shorter name throws
            // StringIndexOutOfBoundsException.
            int prefixLength = FileNames.prefixLength;
            return ((File) first).getName().substring(0, prefixLength)
                  .compareTo(((File) second).getName().substring(0, prefixLength));
         }
         case 11:
            // Compares first elements only, so an empty list throws.
            return Integer.compare(((ScheduledItem) ((List) first).get(0)).sortKey,
                  ((ScheduledItem) ((List) second).get(0)).sortKey);
         case 17: {
            ErrorLog2 log = (ErrorLog2) first;
            ErrorLog2 log1 = (ErrorLog2) second;
            Long timestamp = log.timestamp;
            if (timestamp != null) {
               long value = timestamp;
               Long timestamp1 = log1.timestamp;
               if (timestamp1 != null) {
                  result = Objects2.compare(timestamp1, value);
               } else {
                  result = 1;
               }
            }
            return result;
         }
         case 27: {
            Attribute attribute = (Attribute) first;
            Attribute attribute1 = (Attribute) second;
            return ((CustomAttribute) attribute).key.compareTo(((CustomAttribute) attribute1).key);
         }
         case 22:
            return Objects2.compareValues(((KeyedItem) first).key(), ((KeyedItem) second).key());
         default:
            throw new IllegalStateException("library kind " + this.mode);
      }
   }
}
