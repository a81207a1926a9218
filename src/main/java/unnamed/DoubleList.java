/*
 * Growable double array in which count marks the used prefix of values.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleList extends GrowableArray {
   public double[] values;
   public int count;

   @Override
   public final Object toArray() {
      // Copies only the first count values.
      Object result = Arrays.copyOf(this.values, this.count);
      return result;
   }

   @Override
   public final void ensureCapacity(int requestedCapacity) {
      double[] current = this.values;
      // Grows to the larger of the request and twice the current length; length 4 with a request
      // of 5 gives 8, and with a request of 20 gives 20.
      if (current.length < requestedCapacity) {
         int doubled = current.length * 2;
         this.values = Arrays.copyOf(current, requestedCapacity < doubled ? doubled : requestedCapacity);
      }
   }

   @Override
   public final int getCount() {
      return this.count;
   }
}
