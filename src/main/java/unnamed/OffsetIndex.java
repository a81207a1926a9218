/*
 * Records where each item sits in a row of sized items, looked up by item key. The constructor
 * walks sizes in order and gives each SizedEntry an ItemSpan holding its list index, the running
 * sum of earlier sizes as its offset, and its own size. updateSize later changes one span's size
 * and shifts the offsets of the spans that start at or after it.
 */
package unnamed;

import kotlin.Lazy;
import java.util.ArrayList;

public final class OffsetIndex {
   public int lastIndex;
   public final ArrayList sizes;
   public final int startIndex;
   public final ArrayList results;
   public final MeasuredCache offsetMap;
   public final Lazy lazyTotal;

   /**
    * Returns false for an unknown key. Example: sizes 10, 20, 5 give offsets 0, 10, 30. Resizing
    * the second item to 25 gives delta 5, so the third moves to 35 and the first stays at 0.
    */
   public final boolean updateSize(int key, int size) {
      MeasuredCache offsets = this.offsetMap;
      ItemSpan span = (ItemSpan)offsets.get(key);
      if (span != null) {
         int offset = span.offset;
         int delta = size - span.size;
         span.size = size;
         if (delta != 0) {
            // walk every occupied slot of the hash table and shift the spans after the resized one
            Object[] values = offsets.values;
            long[] controlBytes = offsets.controlBytes;
            int lastGroup = controlBytes.length - 2;
            if (lastGroup >= 0) {
               int group = 0;

               while(true) {
                  long word = controlBytes[group];
                  if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                     // Each long packs 8 control bytes, and a byte below 128 marks an occupied
                     // slot whose value is at group*8+slot. The last group scans 7 slots, because
                     // group == lastGroup makes the shift yield 1 and any earlier group yields 0.
                     int slotCount = 8 - (~(group - lastGroup) >>> 31);

                     for(int slot = 0; slot < slotCount; ++slot) {
                        if ((255L & word) < 128L) {
                           ItemSpan other = (ItemSpan)values[(group << 3) + slot];
                           int otherOffset = other.offset;
                           // Spans that share the resized span's offset move too, except the
                           // resized span itself, and a shift that would make an offset negative
                           // is skipped.
                           if (otherOffset >= offset && other != span) {
                              int shifted = otherOffset + delta;
                              if (shifted >= 0) {
                                 other.offset = shifted;
                              }
                           }
                        }

                        word >>= 8;
                     }

                     if (slotCount != 8) {
                        return true;
                     }
                  }

                  if (group == lastGroup) {
                     return true;
                  }

                  ++group;
               }
            }
         }

         return true;
      }

      return false;
   }

   public OffsetIndex(ArrayList sizes, int startIndex) {
      this.sizes = sizes;
      this.startIndex = startIndex;
      // A negative start index is reported through Requirements.fail.
      if (startIndex < 0) {
         Requirements.fail("Invalid start index");
      }

      this.results = new ArrayList<>();
      MeasuredCache offsets = new MeasuredCache();
      int count = sizes.size();
      int offset = 0;

      for(int index = 0; index < count; ++index) {
         SizedEntry entry = (SizedEntry)this.sizes.get(index);
         int key = entry.key;
         int itemSize = entry.size;
         offsets.set(key, new ItemSpan(index, offset, itemSize));
         offset += itemSize;
      }

      this.offsetMap = offsets;
      this.lazyTotal = Lazies.lazyOf(new BoundLambda(1, this));
   }
}
