/*
 * Presents the slice of a backing list from offset up to, but not including, endIndex as a List of
 * its own, adding offset to each view index. Reads go straight to the backing list. Each
 * structural change made through the view is applied to the backing list, and endIndex then moves
 * by the number of elements added or removed, so offset stays fixed while the end follows. subList
 * nests a new view over this one, so changes made through the inner view also move this view's
 * endIndex. Changes made to the backing list by other means do not move endIndex.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class BoundedListView implements List, MutableListMarker {
   /**
    * Exclusive end, counted in backing-list positions. Size is endIndex minus offset: offset 3 and
    * endIndex 7 give size 4.
    */
   public int endIndex;
   public final int offset;
   public final List backingList;

   public BoundedListView(int offset, int endIndex, List backingList) {
      this.backingList = backingList;
      this.offset = offset;
      this.endIndex = endIndex;
   }

   @Override
   public boolean add(Object element) {
      List list = this.backingList;
      // Post-increment: the element goes in at the old end, right after the view's last element,
      // and the end then grows to cover it.
      int index = this.endIndex++;
      list.add(index, element);
      return true;
   }

   @Override
   public void add(int index, Object element) {
      index += this.offset;
      this.backingList.add(index, element);
      ++this.endIndex;
   }

   @Override
   public boolean addAll(int index, Collection elements) {
      index += this.offset;
      this.backingList.addAll(index, elements);
      // Both the result and the end shift come from the collection's size, so an empty collection
      // leaves the view unchanged and returns false.
      int count = elements.size();
      this.endIndex += count;
      return count > 0;
   }

   @Override
   public boolean addAll(Collection elements) {
      List list = this.backingList;
      int index = this.endIndex;
      list.addAll(index, elements);
      int count = elements.size();
      this.endIndex += count;
      return count > 0;
   }

   @Override
   public void clear() {
      // Removes from the last position down to offset, so each removal leaves the positions still
      // to be removed unshifted. An empty view skips the loop and only resets the end.
      int index = this.endIndex - 1;
      int start = this.offset;
      if (start <= index) {
         while (true) {
            this.backingList.remove(index);
            if (index == start) {
               break;
            }

            --index;
         }
      }

      this.endIndex = start;
   }

   @Override
   public boolean contains(Object element) {
      int end = this.endIndex;

      for(int index = this.offset; index < end; ++index) {
         if (KotlinChecks.areEqual(this.backingList.get(index), element)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public boolean containsAll(Collection elements) {
      Iterator iterator = elements.iterator();

      do {
         if (!iterator.hasNext()) {
            return true;
         }
      } while(this.contains(iterator.next()));

      return false;
   }

   @Override
   public Object get(int index) {
      // index is view-relative and is checked against this view before offset is added.
      ListChecks.checkIndex(index, this);
      return this.backingList.get(this.offset + index);
   }

   @Override
   public int indexOf(Object element) {
      int end = this.endIndex;

      for(int index = this.offset; index < end; ++index) {
         if (KotlinChecks.areEqual(this.backingList.get(index), element)) {
            // Converts back to a view-relative position: offset 3 and a match at backing position
            // 5 return 2.
            return index - this.offset;
         }
      }

      return -1;
   }

   @Override
   public boolean isEmpty() {
      return this.endIndex == this.offset;
   }

   @Override
   public Iterator iterator() {
      return new BoundedListIterator(0, this);
   }

   @Override
   public int lastIndexOf(Object element) {
      int index = this.endIndex - 1;
      int start = this.offset;
      if (start <= index) {
         while (true) {
            if (KotlinChecks.areEqual(this.backingList.get(index), element)) {
               return index - start;
            }
            if (index == start) {
               break;
            }

            --index;
         }
      }

      return -1;
   }

   @Override
   public ListIterator listIterator() {
      return new BoundedListIterator(0, this);
   }

   @Override
   public ListIterator listIterator(int index) {
      return new BoundedListIterator(index, this);
   }

   @Override
   public Object remove(int index) {
      ListChecks.checkIndex(index, this);
      Object removed = this.backingList.remove(this.offset + index);
      --this.endIndex;
      return removed;
   }

   @Override
   public boolean remove(Object element) {
      int index;
      // Removes only the first match in view order and then shrinks the end by one.
      for(index = this.offset; index < this.endIndex; ++index) {
         if (KotlinChecks.areEqual(this.backingList.get(index), element)) {
            this.backingList.remove(index);
            --this.endIndex;
            return true;
         }
      }

      return false;
   }

   @Override
   public boolean removeAll(Collection elements) {
      int previousEnd = this.endIndex;
      Iterator iterator = elements.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         // Repeats until no match is left, so every duplicate of the element is removed, not just
         // the first.
         while(this.remove(element)) {
         }
      }

      // Every removal lowers endIndex, so a changed end means the view changed.
      return previousEnd != this.endIndex;
   }

   @Override
   public boolean retainAll(Collection elements) {
      int previousEnd = this.endIndex;
      // Walks backwards, so removing the current element never shifts the elements not yet
      // visited.
      int index = this.endIndex - 1;
      int start = this.offset;
      if (start <= index) {
         while(true) {
            if (!elements.contains(this.backingList.get(index))) {
               this.backingList.remove(index);
               --this.endIndex;
            }

            if (index == start) {
               break;
            }

            --index;
         }
      }

      return previousEnd != this.endIndex;
   }

   @Override
   public Object set(int index, Object element) {
      ListChecks.checkIndex(index, this);
      return this.backingList.set(this.offset + index, element);
   }

   @Override
   public int size() {
      return this.endIndex - this.offset;
   }

   @Override
   public List subList(int fromIndex, int toIndex) {
      ListChecks.checkRange(fromIndex, toIndex, this);
      // The new view's offset and end are relative to this view, and the new view makes its
      // changes through this view's methods.
      return new BoundedListView(fromIndex, toIndex, this);
   }

   @Override
   public Object[] toArray() {
      return CollectionArrays.toObjectArray(this);
   }

   @Override
   public Object[] toArray(Object[] array) {
      return CollectionArrays.toTypedArray(this, array);
   }
}
