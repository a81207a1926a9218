/*
 * Lazily walks a source iterator and yields only the elements that pass one of three filters fixed
 * by the constructor. The filters are acceptance by an ItemPredicate, membership in another Set,
 * or inequality to a SingletonImmutableSet's single value. hasNext performs the search and caches
 * the found element in nextValue, and next hands it out, so elements are pulled from the source
 * only as needed. state records whether a value is cached, the source is exhausted, or a search is
 * running.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class FilteringIterator extends IteratorBase {
   public Object nextValue;
   public int state;
   public int mode;
   public Iterator iterator;
   public Object filter;

   public FilteringIterator() {
      super(0);
      this.state = 2;
   }

   public FilteringIterator(Iterator unfiltered, ItemPredicate predicate) {
      this();
      this.mode = 0;
      this.iterator = unfiltered;
      this.filter = predicate;
   }

   public FilteringIterator(Set unfiltered, Set otherSet) {
      this();
      this.mode = 1;
      this.filter = otherSet;
      this.iterator = unfiltered.iterator();
   }

   public FilteringIterator(Set unfiltered, SingletonImmutableSet exceptSet) {
      this();
      this.mode = 2;
      this.filter = exceptSet;
      this.iterator = unfiltered.iterator();
   }

   @Override
   public final boolean hasNext() {
      // State 4 marks a search in progress, so a call that re-enters hasNext from inside the
      // predicate or set lookup hits this check.
      Preconditions2.checkState(this.state != 4);
      switch (GlHelper.stateOrdinal(this.state)) {
         case 0:
            return true;
         case 2:
            return false;
         default:
            break;
      }

      // Look for the next element the filter accepts; state 3 marks the end.
      this.state = 4;
      Object result = null;
      Object filter = this.filter;
      Iterator iterator = this.iterator;
      switch (this.mode) {
         case 0:
            while (true) {
               if (!iterator.hasNext()) {
                  this.state = 3;
                  break;
               }
               Object next = iterator.next();
               if (((ItemPredicate) filter).apply(next)) {
                  result = next;
                  break;
               }
            }
            break;
         case 1:
            while (true) {
               if (!iterator.hasNext()) {
                  this.state = 3;
                  break;
               }
               Object next = iterator.next();
               // Mode 1 keeps elements present in both sets; for example, {a, b, c} against {b, c,
               // d} yields b then c.
               if (((Set) filter).contains(next)) {
                  result = next;
                  break;
               }
            }
            break;
         default:
            while (true) {
               if (!iterator.hasNext()) {
                  this.state = 3;
                  break;
               }
               Object next = iterator.next();
               // Mode 2 keeps everything except the singleton's value; for example, {a, b, c}
               // except {b} yields a then c, and a null element passes because equals(null) is
               // false.
               if (!((SingletonImmutableSet) filter).value.equals(next)) {
                  result = next;
                  break;
               }
            }
      }

      this.nextValue = result;
      if (this.state != 3) {
         this.state = 1;
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final Object next() {
      if (this.hasNext()) {
         // Resets to the constructor's starting state, so the following hasNext takes the same
         // path as the very first call and searches again; clearing nextValue drops the iterator's
         // reference to the returned element.
         this.state = 2;
         Object value = this.nextValue;
         this.nextValue = null;
         return value;
      } else {
         MultiHelper.throwNoSuchElement();
         return null;
      }
   }
}
