/*
 * A comparator whose ordering is chosen by mode. Each mode casts both arguments to its own type,
 * so a mismatched argument type throws ClassCastException. Modes 1, 2, 4, 6 and 7 swap the
 * arguments to sort in descending order. Any mode not listed falls through to sorting
 * BatchProgress by progress in ascending order.
 */
package unnamed;

import android.graphics.PointF;

import java.io.File;
import java.util.Comparator;

import kotlin.ranges.IntRange;


public final class SortComparator2 implements Comparator {
   public final int mode;

   public SortComparator2(int mode) {
      this.mode = mode;
   }

   @Override
   public final int compare(Object first, Object second) {
      int result = -1;
      switch (this.mode) {
         case 1: {
            ScoredItem item = (ScoredItem) first;
            // Scores sort in descending order, because second is passed first.
            return Objects2.compareValues(((ScoredItem) second).score, item.score);
         }
         case 2: {
            Integer value = (Integer) first;
            // More set bits sort first. For example, 7 (three bits) comes before 8 (one bit),
            // since 1 - 3 is negative.
            return Integer.bitCount((Integer) second) - Integer.bitCount(value);
         }
         case 4:
            return Integer.compare(((PriorityItem) second).priority, ((PriorityItem) first).priority);
         case 6:
            // The most recently modified file comes first.
            return Long.compare(((File) second).lastModified(), ((File) first).lastModified());
         case 7:
            return ((File) second).getName().compareTo(((File) first).getName());
         case 9:
            return Float.compare(((PointF) first).x, ((PointF) second).x);
         case 10: {
            Integer value = (Integer) first;
            Integer value1 = (Integer) second;
            // -1 sorts before every other value, and two -1 values are equal. Other values sort in
            // ascending order by subtraction.
            if (value == -1) {
               return value1 == -1 ? 0 : -1;
            } else if (value1 == -1) {
               return 1;
            } else {
               return value.intValue() - value1.intValue();
            }
         }
         case 19:
            return Objects2.compareValues(((SortableEntry) first).sortValue, ((SortableEntry) second).sortValue);
         case 20: {
            IntRange range = (IntRange) first;
            IntRange range1 = (IntRange) second;
            // Ranges are ordered by their span, last minus first. For example, 0..3 (span 3) comes
            // before 2..9 (span 7).
            return range.getLast() - range.getFirst() - (range1.getLast() - range1.getFirst());
         }
         case 23: {
            ScheduledTask task = (ScheduledTask) first;
            ScheduledTask task1 = (ScheduledTask) second;
            long time = task.time;
            long time1 = task1.time;
            // Equal times defer to compareOrder; otherwise the earlier time sorts first.
            if (time - time1 == 0L) {
               result = task.compareOrder(task1);
            } else if (time >= time1) {
               result = 1;
            }
            return result;
         }
         case 24:
            // All entries of this kind rank equally.
            return Integer.compare(1, 1);
         case 26:
            return ((KeyEntry) first).key.compareTo(((KeyEntry) second).key);
         case 28:
            return ((BatchProgress) first).count - ((BatchProgress) second).count;
         default:
            // Every unlisted mode, including 0, sorts BatchProgress by progress in ascending
            // order, and Float.compare places NaN after every number.
            return Float.compare(((BatchProgress) first).progress, ((BatchProgress) second).progress);
      }
   }
}
