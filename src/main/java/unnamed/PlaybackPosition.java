/*
 * Holds a position, a period object and two offsets, and turns them into a time through the
 * period's scale and time base; it also builds a string from two ints.
 */
package unnamed;

public final class PlaybackPosition {
        public long positionUs;
        public Object period;
        public int prevOffset;
        public int nextOffset;

      /**
       * Returns -9223372036854775807L when positionUs is -1 or 0 or the scaled value is not
       * positive. Example: positionUs 10, scale 4 and offsets 3 and 5 give 40 - 8 = 32, and
       * AudioUtils.toTimeUs receives 31.
       */
      public long getPositionInWindowUs() {
         if(positionUs != -1L && positionUs != 0L) {
            // period must be a PeriodInfo, otherwise the cast throws ClassCastException.
            PeriodInfo info = (PeriodInfo)this.period;
            long scale = info.scale;
            long value = positionUs * scale;
            // Offsets are subtracted only when both are set; a -1 in either skips both.
            if(prevOffset != -1) {
               if(nextOffset != -1) {
                  value = value - (long)(prevOffset + nextOffset);
               }
            }

            return value > 0L ? AudioUtils.toTimeUs(info.timeBase, value - 1L) : -9223372036854775807L;
         } else {
            return -9223372036854775807L;
         }
      }

   /**
    * Only rejects a null source; the fields keep their defaults, so positionUs is 0 and
    * getPositionInWindowUs returns the constant.
    */
   public PlaybackPosition(PlaybackSource source) {
      source.getClass();
   }

   public PlaybackPosition() {
   }

   /**
    * Appends prefix, second, separator and first in that order; the capacity counts both numbers'
    * digits plus extraLength but not the strings, and is only an initial size. Example: (7, 42, 1,
    * "x", ":") gives "x42:7".
    */
   public static String concatenate(int first, int second, byte extraLength, String prefix, String separator) {
      int capacity = String.valueOf(second).length() + extraLength + String.valueOf(first).length();
      StringBuilder builder = new StringBuilder(capacity);
      builder.append(prefix).append(second).append(separator).append(first);
      return builder.toString();
   }

}
