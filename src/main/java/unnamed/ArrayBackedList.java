/*
 * A random-access list stored in an array: slots 0 to size-1 hold the items, and any slots after
 * them are spare capacity. Each mutator calls ensureMutable first, checks the index, shifts or
 * grows the array, then increments modCount. The mutable flag is passed to the base class.
 * copyWithCapacity always returns a mutable copy, while EMPTY is a shared zero-length instance
 * built with mutable false.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.RandomAccess;

public final class ArrayBackedList extends MutableListBase implements RandomAccess {
   public static final Object[] EMPTY_ARRAY = new Object[0];
   public static final ArrayBackedList EMPTY = new ArrayBackedList(ArrayBackedList.EMPTY_ARRAY, 0, false);
   public Object[] elements;
   public int size;

   public ArrayBackedList(Object[] elements, int size, boolean mutable) {
      super(mutable);
      this.elements = elements;
      this.size = size;
   }

   @Override
   public final void add(int index, Object element) {
      this.ensureMutable();
      // Insert positions run from 0 to size inclusive, and index == size appends; with size 3,
      // index 3 is accepted and index 4 falls through to the exception below.
      if (index >= 0) {
         int size = this.size;
         if (index <= size) {
            int next = index + 1;
            Object[] elements = this.elements;
            int length = elements.length;
            // There is spare room, so the tail moves one slot right in place; for example, size 3
            // and index 1 move slots 1..2 to 2..3.
            if (size < length) {
               System.arraycopy(elements, index, elements, next, size - index);
            } else {
               // The array is full, so the head and tail are copied straight into the larger array
               // around the free slot, and each element moves only once.
               Object[] grown = new Object[CapacityMath.grow(length, 3, 2, 1, 10)];
               System.arraycopy(this.elements, 0, grown, 0, index);
               System.arraycopy(this.elements, index, grown, next, this.size - index);
               this.elements = grown;
            }

            this.elements[index] = element;
            ++this.size;
            ++modCount;
            return;
         }
      }

      // Negative indexes and indexes above size both end here, with a message that joins the
      // labels, the index and the size.
      Failures.indexOutOfBounds(IndexMessages.concatenate(this.size, index, (byte) 13, "Index:", ", Size:"));
   }

   public final void checkIndex(int index) {
      if (index >= 0 && index < this.size) {
         return;
      }

      Failures.indexOutOfBounds(IndexMessages.concatenate(this.size, index, (byte) 13, "Index:", ", Size:"));
   }

   @Override
   public final boolean equals(Object other) {
      if (other != this) {
         if (!(other instanceof List)) {
            return false;
         }

         // Lists without RandomAccess use the base class comparison, because get(i) on them is not
         // a constant-time lookup in general.
         if (!(other instanceof RandomAccess)) {
            return super.equals(other);
         }

         List list = (List) other;
         int size = this.size;
         if (size != list.size()) {
            return false;
         }

         // For the same class, the backing arrays are compared directly, which skips the bounds
         // check in get.
         if (other instanceof ArrayBackedList) {
            ArrayBackedList otherList = (ArrayBackedList) other;

            for (int i = 0; i < size; ++i) {
               if (!this.elements[i].equals(otherList.elements[i])) {
                  return false;
               }
            }
         } else {
            for (int i = 0; i < size; ++i) {
               if (!this.elements[i].equals(list.get(i))) {
                  return false;
               }
            }
         }
      }

      return true;
   }

   @Override
   public final Object get(int index) {
      this.checkIndex(index);
      return this.elements[index];
   }

   @Override
   public final int hashCode() {
      int size = this.size;
      int hash = 1;

      for (int i = 0; i < size; ++i) {
         // This uses the same multiply-by-31 fold as List.hashCode, so an equal list of another
         // type hashes alike; for example, a single element a gives 31 + a.hashCode().
         hash = hash * 31 + this.elements[i].hashCode();
      }

      return hash;
   }

   @Override
   public final CopyableList copyWithCapacity(int capacity) {
      // The capacity must hold every current element, and the copy keeps the same size. Zero
      // capacity is only accepted when size is 0, and it reuses EMPTY_ARRAY instead of allocating.
      if (capacity >= this.size) {
         Object[] copy = capacity == 0 ? EMPTY_ARRAY : Arrays.copyOf(this.elements, capacity);
         return new ArrayBackedList(copy, this.size, true);
      }

      // Any capacity below size goes to Checks.illegalArgument.
      Checks.illegalArgument();
      return null;
   }

   @Override
   public final Object remove(int index) {
      this.ensureMutable();
      this.checkIndex(index);
      Object[] elements = this.elements;
      Object removed = elements[index];
      int size = this.size;
      // Removing the last element needs no shift; otherwise the slots after index move left by
      // one.
      if (index < size - 1) {
         System.arraycopy(elements, index + 1, elements, index, size - index - 1);
      }

      --this.size;
      ++modCount;
      return removed;
   }

   @Override
   public final Object set(int index, Object element) {
      this.ensureMutable();
      this.checkIndex(index);
      Object[] elements = this.elements;
      Object previous = elements[index];
      elements[index] = element;
      ++modCount;
      return previous;
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final boolean add(Object element) {
      this.ensureMutable();
      int size = this.size;
      Object[] elements = this.elements;
      int length = elements.length;
      // When the array is full, a larger copy is made and the local elements is repointed at it,
      // so the store below writes into the new array.
      if (size == length) {
         int capacity = CapacityMath.grow(length, 3, 2, 1, 10);
         elements = Arrays.copyOf(this.elements, capacity);
         this.elements = elements;
      }

      elements[this.size++] = element;
      ++modCount;
      return true;
   }
}
