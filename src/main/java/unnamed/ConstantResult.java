/*
 * CompareResult that has already settled on a value. Every with* call ignores its arguments and
 * returns this same object, so once a chain reaches a ConstantResult, later comparisons have no
 * effect and getValue returns the stored value.
 */
package unnamed;

import java.util.Comparator;

public final class ConstantResult extends CompareResult {
   public final int value;

   public ConstantResult(int value) {
      this.value = value;
   }

   @Override
   public final int getValue() {
      return this.value;
   }

   @Override
   public final CompareResult withIntRange(int first, int second) {
      return (CompareResult)this;
   }

   @Override
   public final CompareResult withLongRange(long first, long second) {
      return (CompareResult)this;
   }

   @Override
   public final CompareResult withObjects(Object first, Object second, Comparator comparator) {
      return (CompareResult)this;
   }

   @Override
   public final CompareResult withBooleans(boolean first, boolean second) {
      return (CompareResult)this;
   }

   @Override
   public final CompareResult withOtherBooleans(boolean first, boolean second) {
      return (CompareResult)this;
   }
}
