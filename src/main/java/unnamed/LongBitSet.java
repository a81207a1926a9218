/*
 * An immutable set of long values. A 128-bit window starting at base holds base to base + 127,
 * with low64 for the first 64 and high64 for the next 64, while values below base live in a sorted
 * extraWords array. Every mutator returns a new set, or this when nothing changes. Adding a value
 * far above the window moves the window up and spills its set bits into extraWords. union and
 * minus combine words directly only when both sets share a base and the same extras array;
 * otherwise they fold members in one at a time through add and remove.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class LongBitSet implements Iterable, KotlinSetMarker {
   /**
    * Checked by identity in union and minus, so a set that merely has no members is not treated as
    * EMPTY by those shortcuts.
    */
   public static final LongBitSet EMPTY = new LongBitSet(0L, 0L, 0L, (long[]) null);
   /**
    * First value of the bit window; a value v sits at offset v - base.
    */
   public final long base;
   /**
    * Bit k set means base + k is a member, for k from 0 to 63.
    */
   public final long low64;
   /** Sorted values that lie below {@link #base}. */
   public final long[] extraWords;
   /**
    * Bit k set means base + 64 + k is a member.
    */
   public final long high64;

   /**
    * The argument order puts high64 before low64. The array is stored without copying, which is
    * why add and remove always build a fresh array before changing extras.
    */
   public LongBitSet(long high64, long low64, long base, long[] extraWords) {
      this.base = base;
      this.low64 = low64;
      this.high64 = high64;
      this.extraWords = extraWords;
   }

   public final LongBitSet minus(LongBitSet other) {
      LongBitSet result = this;
      LongBitSet empty = LongBitSet.EMPTY;
      if (other == empty) {
         return this;
      }
      if (this == empty) {
         return empty;
      }
      long otherBase = other.base;
      long[] otherExtra = other.extraWords;
      long otherLow = other.low64;
      long otherHigh = other.high64;
      long thisBase = this.base;
      if (otherBase == thisBase) {
         long[] thisExtra = this.extraWords;
         if (otherExtra == thisExtra) {
            return new LongBitSet(this.high64 & ~otherHigh, this.low64 & ~otherLow, thisBase, thisExtra);
         }
      }
      // Otherwise each member of other is removed one at a time: its extras by value, then low
      // bits as otherBase + bit and high bits as otherBase + 64 + bit, so sets with different
      // bases still line up.
      if (otherExtra != null) {
         for (long value : otherExtra) {
            result = result.remove(value);
         }
      }
      if (otherLow != 0L) {
         for (int bit = 0; bit < 64; bit++) {
            if ((1L << bit & otherLow) != 0L) {
               result = result.remove(bit + otherBase);
            }
         }
      }
      if (otherHigh != 0L) {
         for (int bit = 0; bit < 64; bit++) {
            if ((1L << bit & otherHigh) != 0L) {
               result = result.remove(bit + otherBase + 64L);
            }
         }
      }
      return result;
   }

   public final LongBitSet remove(long value) {
      // Offsets 0 to 63 map into low64, 64 to 127 into high64, and negative offsets into
      // extraWords. An offset of 128 or more cannot be a member, so this is returned.
      long offset = value - this.base;
      if (ValueUtils.compare(offset, 0L) >= 0 && ValueUtils.compare(offset, 64L) < 0) {
         long mask = 1L << (int) offset;
         long low = this.low64;
         if ((low & mask) != 0L) {
            return new LongBitSet(this.high64, low & ~mask, this.base, this.extraWords);
         }
      } else if (ValueUtils.compare(offset, 64L) >= 0 && ValueUtils.compare(offset, 128L) < 0) {
         long mask = 1L << (int) offset - 64;
         long high = this.high64;
         if ((high & mask) != 0L) {
            return new LongBitSet(high & ~mask, this.low64, this.base, this.extraWords);
         }
      } else if (ValueUtils.compare(offset, 0L) < 0) {
         long[] arr = this.extraWords;
         if (arr != null) {
            // extraWords holds values, not offsets, so the search uses the value itself.
            int index = Arrays.binarySearch(arr, value);
            if (index >= 0) {
               int length = arr.length;
               int newLength = length - 1;
               long[] newArray;
               // Removing the last extra leaves null rather than an empty array, which matches the
               // null checks elsewhere.
               if (newLength == 0) {
                  newArray = null;
               } else {
                  newArray = new long[newLength];
                  // Copies the elements before index, then the ones after it, closing the gap; for
                  // example, [2, 5, 7] without 5 becomes [2, 7].
                  if (index > 0) {
                     ArrayFill.copyLongs(arr, newArray, 0, 0, index);
                  }
                  if (index < newLength) {
                     ArrayFill.copyLongs(arr, newArray, index, index + 1, length);
                  }
               }
               return new LongBitSet(this.high64, this.low64, this.base, newArray);
            }
         }
      }
      return this;
   }

   public final boolean contains(long value) {
      long offset = value - this.base;
      if (ValueUtils.compare(offset, 0L) >= 0 && ValueUtils.compare(offset, 64L) < 0) {
         return (1L << (int) offset & this.low64) != 0L;
      }
      if (ValueUtils.compare(offset, 64L) >= 0 && ValueUtils.compare(offset, 128L) < 0) {
         return (1L << (int) offset - 64 & this.high64) != 0L;
      }
      // Past the window nothing is stored, so such offsets are never members; only negative
      // offsets reach the extras search.
      if (ValueUtils.compare(offset, 0L) > 0) {
         return false;
      }
      long[] arr = this.extraWords;
      return arr != null && Arrays.binarySearch(arr, value) >= 0;
   }

   public final LongBitSet union(LongBitSet other) {
      LongBitSet result = this;
      LongBitSet empty = LongBitSet.EMPTY;
      if (other == empty) {
         return this;
      }
      if (this == empty) {
         return other;
      }
      long otherBase = other.base;
      long[] otherExtra = other.extraWords;
      long otherLow = other.low64;
      long otherHigh = other.high64;
      long thisBase = this.base;
      long thisLow = this.low64;
      long thisHigh = this.high64;
      long[] thisExtra = this.extraWords;
      // The same base and the same extras array mean both windows cover the same values, so OR-ing
      // the words gives the whole union.
      if (otherBase == thisBase && otherExtra == thisExtra) {
         return new LongBitSet(thisHigh | otherHigh, thisLow | otherLow, thisBase, thisExtra);
      }
      if (thisExtra == null) {
         // This set has no values below its base: add its bits to the other set instead.
         LongBitSet merged;
         if (thisExtra != null) {
            int length = thisExtra.length;
            merged = other;
            for (int i = 0; i < length; i++) {
               merged = merged.add(thisExtra[i]);
            }
         } else {
            merged = other;
         }
         // Window bits convert back to values as start + bit for low64 and start + 64 + bit for
         // high64.
         long start = this.base;
         if (thisLow != 0L) {
            for (int bit = 0; bit < 64; bit++) {
               if ((1L << bit & thisLow) != 0L) {
                  merged = merged.add(bit + start);
               }
            }
         }
         if (thisHigh != 0L) {
            for (int bit = 0; bit < 64; bit++) {
               if ((1L << bit & thisHigh) != 0L) {
                  merged = merged.add(bit + start + 64L);
               }
            }
         }
         return merged;
      }
      // This set has values below its base, so other's members are added into it instead, extras
      // first and then window bits.
      if (otherExtra != null) {
         for (long value : otherExtra) {
            result = result.add(value);
         }
      }
      if (otherLow != 0L) {
         for (int bit = 0; bit < 64; bit++) {
            if ((1L << bit & otherLow) != 0L) {
               result = result.add(bit + otherBase);
            }
         }
      }
      if (otherHigh != 0L) {
         for (int bit = 0; bit < 64; bit++) {
            if ((1L << bit & otherHigh) != 0L) {
               result = result.add(bit + otherBase + 64L);
            }
         }
      }
      return result;
   }

   public final LongBitSet add(long value) {
      long start = this.base;
      long offset = value - start;
      int fromZero = ValueUtils.compare(offset, 0L);
      long low = this.low64;
      // A value inside the window only sets a bit. An already-set bit or an already-present extra
      // returns this unchanged.
      if (fromZero >= 0 && ValueUtils.compare(offset, 64L) < 0) {
         long mask = 1L << (int) offset;
         if ((low & mask) == 0L) {
            return new LongBitSet(this.high64, low | mask, this.base, this.extraWords);
         }
      } else {
         int from64 = ValueUtils.compare(offset, 64L);
         long high = this.high64;
         if (from64 >= 0 && ValueUtils.compare(offset, 128L) < 0) {
            long mask = 1L << (int) offset - 64;
            if ((high & mask) == 0L) {
               return new LongBitSet(high | mask, this.low64, this.base, this.extraWords);
            }
         } else {
            int from128 = ValueUtils.compare(offset, 128L);
            long[] arr = this.extraWords;
            if (from128 >= 0) {
               if (!this.contains(value)) {
                  // Move the window up so that the value fits, spilling lower bits into the extra values.
                  long toBit = (value + 1L) / 64L * 64L;
                  if (ValueUtils.compare(toBit, 0L) < 0) {
                     toBit = 9223372036854775680L;
                  }

                  // Each pass spills low64's set bits into the builder as start + bit, then shifts
                  // high64 down one word. The loop ends when high64 is empty, which clears the
                  // window, or when start reaches toBit, which keeps what remains. For example, a
                  // set with base 0 holding 5, adding 200: toBit = 201 / 64 * 64 = 192, 5 is
                  // spilled, and the new set has base 192, no window bits and extras [5].
                  LongListBuilder builder = null;
                  while (true) {
                     if (ValueUtils.compare(start, toBit) >= 0) {
                        toBit = start;
                        break;
                     }
                     if (low != 0L) {
                        if (builder == null) {
                           builder = new LongListBuilder(arr);
                        }
                        for (int bit = 0; bit < 64; bit++) {
                           if ((low & 1L << bit) != 0L) {
                              ((LongArrayList) builder.list).add(bit + start);
                           }
                        }
                     }
                     if (high == 0L) {
                        low = 0L;
                        break;
                     }
                     start += 64L;
                     low = high;
                     high = 0L;
                  }

                  long[] newExtra;
                  // The collected values are copied into a fresh array, and an empty collection
                  // keeps the old extras array.
                  if (builder != null) {
                     LongArrayList list = (LongArrayList) builder.list;
                     int size = list.size;
                     if (size == 0) {
                        newExtra = null;
                     } else {
                        newExtra = new long[size];
                        long[] content = list.content;
                        for (int i = 0; i < size; i++) {
                           newExtra[i] = content[i];
                        }
                     }
                     if (newExtra == null) {
                        newExtra = arr;
                     }
                  } else {
                     newExtra = arr;
                  }

                  // add runs again on the rebased set, which places the value by the ordinary
                  // rules; for 200 on base 192 it sets bit 8 of low64.
                  return new LongBitSet(high, low, toBit, newExtra).add(value);
               }
            } else {
               // Values below base go into extraWords, and a missing array becomes a one-element
               // array.
               if (arr == null) {
                  long[] newExtra = new long[]{value};
                  return new LongBitSet(this.high64, this.low64, this.base, newExtra);
               }

               int index = Arrays.binarySearch(arr, value);
               if (index < 0) {
                  // The insertion point comes from binarySearch's negative result. For example,
                  // extras [2, 7] and value 5 give index -2 and i = 1, and the copies then produce
                  // [2, 5, 7].
                  int i = -(index + 1);
                  int length = arr.length;
                  long[] newExtra = new long[length + 1];
                  ArrayFill.copyLongs(arr, newExtra, 0, 0, i);
                  ArrayFill.copyLongs(arr, newExtra, i + 1, i, length);
                  newExtra[i] = value;
                  return new LongBitSet(this.high64, this.low64, this.base, newExtra);
               }
            }
         }
      }
      return this;
   }

   @Override
   public Iterator iterator() {
      return SequenceBuilders.iterator(new BitIndexCollector(this, null));
   }

   @Override
   public String toString() {
      // The output is the default Object.toString() text followed by the members in iteration
      // order; for example, a set of 1 and 5 ends in " [1, 5]".
      StringBuilder builder = new StringBuilder().append(super.toString()).append(" [");
      ArrayList values = new ArrayList<>(CollectionUtils.sizeOrDefault(this, 10));
      Iterator iterator = iterator();
      while (iterator.hasNext()) {
         // Each member is turned into its decimal string before the joining loop below.
         values.add(String.valueOf(((Number) iterator.next()).longValue()));
      }
      StringBuilder joined = new StringBuilder();
      joined.append("");
      int size = values.size();
      int count = 0;
      for (int i = 0; i < size; i++) {
         Object element = values.get(i);
         boolean isText = true;
         if (++count > 1) {
            joined.append(", ");
         }
         if (element != null) {
            isText = element instanceof CharSequence;
         }
         if (isText) {
            joined.append((CharSequence) element);
         } else if (element instanceof Character) {
            joined.append(((Character) element).charValue());
         } else {
            joined.append(element.toString());
         }
      }
      joined.append("");
      return builder.append(joined.toString()).append(']').toString();
   }
}
