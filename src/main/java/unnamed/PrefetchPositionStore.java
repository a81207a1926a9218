/*
 * The same fields serve two storage layouts. enqueue treats buffer as a circular int queue whose
 * capacity is a power of two, with size as the index mask. addPosition and
 * collectPrefetchPositions treat buffer as flat (position, distance) pairs, with size counting
 * pairs, and pass head and tail to the layout. The int constructor leaves buffer null, and
 * addPosition handles that case.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

public final class PrefetchPositionStore {
   public int[] buffer;
   public int head;
   public int size;
   public int tail;

   public PrefetchPositionStore() {
      this.size = 7;
      this.buffer = new int[8];
   }

   public void enqueue(int value) {
      int[] elements = this.buffer;
      int oldTail = this.tail;
      elements[oldTail] = value;
      // Masking wraps the tail: with capacity 8 and mask 7, a tail of 7 advances to (7 + 1) & 7 =
      // 0.
      int newTail = this.tail = this.size & oldTail + 1;
      int oldHead = this.head;
      if (newTail == oldHead) {
         // Buffer is full: double the capacity and unwrap the contents
         int length = elements.length;
         // Elements from head to the end are copied first, then the wrapped part before head, so
         // the queue starts at index 0 and tail points just past the old capacity.
         int headCount = length - oldHead;
         int newCapacity = length << 1;
         int[] grown = new int[newCapacity];
         System.arraycopy(elements, oldHead, grown, 0, headCount);
         System.arraycopy(this.buffer, 0, grown, headCount, this.head);
         this.buffer = grown;
         this.head = 0;
         this.tail = length;
         this.size = newCapacity - 1;
      }
   }

   public void addPosition(int position, int distance) {
      if (position >= 0) {
         if (distance >= 0) {
            int count = this.size;
            // Each pair takes two slots, so pair n lives at 2n and 2n + 1; growth allocates four
            // ints per current pair, which doubles the room.
            int index = count * 2;
            int[] positions = this.buffer;
            if (positions == null) {
               positions = new int[4];
               this.buffer = positions;
               Arrays.fill(positions, -1);
            } else if (index >= positions.length) {
               int[] grown = new int[count * 4];
               this.buffer = grown;
               System.arraycopy(positions, 0, grown, 0, positions.length);
            }

            positions = this.buffer;
            positions[index] = position;
            positions[index + 1] = distance;
            ++this.size;
         } else {
            Logger3.argumentError("Pixel distance must be non-negative");
         }
      } else {
         Logger3.argumentError("Layout positions must be non-negative");
      }
   }

   public void collectPrefetchPositions(RecyclerView view, boolean nested) {
      // Each call starts from an empty list, with the old slots reset to -1.
      this.size = 0;
      int[] positions = this.buffer;
      if (positions != null) {
         Arrays.fill(positions, -1);
      }

      ListLayoutManager layout = view.n;
      if (view.m != null && layout != null && layout.itemPrefetchEnabled) {
         if (nested) {
            if (!view.e.m()) {
               layout.collectInitialPrefetchPositions(view.m.a(), this);
            }
         } else if (!view.P()) {
            layout.collectAdjacentPrefetchPositions(this.head, this.tail, view.t1, this);
         }

         int count = this.size;
         // The largest count seen is recorded on the layout, together with whether it came from
         // the nested path.
         if (count > layout.prefetchMaxCountObserved) {
            layout.prefetchMaxCountObserved = count;
            layout.prefetchMaxObservedInInitialPrefetch = nested;
            view.c.p();
         }
      }
   }

   public PrefetchPositionStore(int unused) {
   }
}
