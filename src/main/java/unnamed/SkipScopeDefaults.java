/*
 * Static defaults: two tag lists, a mutable holder slot, and a helper that appends a mask unless
 * one with the same name is already present. It also holds roundToStep, which finds the last value
 * of an arithmetic progression from start toward end.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public abstract class SkipScopeDefaults {
   public static DefaultsHolder holder = null;
   public static final String[] KISS_TAGS = {"kiss"};
   public static final String[] CATEGORY_TAGS = {"video", "realtime", "fun", "body", "body2", "bodytune", "body-hips", "body-legs",
         "body-arms", "body-fun", "smiles", "hairbangs", "age", "art", "arts"};

   /**
    * Names are compared with null-safe equality, and a null element counts as having a null name.
    * The list is scanned linearly, and req must be non-null whenever the list has elements.
    */
   public static final void addIfAbsent(BaseMask req, List list) {
      Iterable items = (Iterable) list;
      if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
         for (BaseMask existing : (Iterable<BaseMask>) items) {
            if (kotlin.jvm.internal.Intrinsics.areEqual(existing != null ? existing.getName() : null, req.getName())) {
               return;
            }
         }
      }

      list.add(req);
   }

   /**
    * Returns the last value reached from start in steps of step without passing end. For example,
    * start 0, end 10, step 3 gives end % 3 = 1, start % 3 = 0, difference 1, and result 9.
    */
   public static final int roundToStep(int start, int end, int step) {
      int result;
      if (step > 0) {
         // A start already at or past end returns end itself.
         if (start >= end) {
            return end;
         }

         result = end % step;
         // Java's % can be negative, so the remainder is moved into 0 to step - 1.
         if (result < 0) {
            result += step;
         }

         int reminder = start % step;
         if (reminder < 0) {
            reminder += step;
         }

         int difference = (result - reminder) % step;
         return end - (difference < 0 ? difference + step : difference);
      }

      // A negative step counts down. For example, start 10, end 0, step -3 gives 10 % 3 = 1, 0 % 3
      // = 0, difference 1, and result 1, the last of 10, 7, 4, 1.
      if (step < 0) {
         if (start <= end) {
            return end;
         }

         result = start % (-step);
         if (result < 0) {
            result += -step;
         }

         int endReminder = end % (-step);
         if (endReminder < 0) {
            endReminder += -step;
         }

         int difference = (result - endReminder) % -step;
         return (difference < 0 ? difference + -step : difference) + end;
      }

      // A zero step logs an error and returns 0.
      Logger2.error("Step is zero.");
      result = 0;
      return result;
   }
}
