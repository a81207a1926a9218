/*
 * Walks the slots of an AnimationSpecification in index order and returns, depending on kind, an
 * EntryRef, the key or the value at each slot. The position state (owner, index, lastIndex,
 * expectedModCount) lives in ViewProperty. Each next() first calls checkModCount, checking against
 * the modCount snapshot taken at construction.
 */
package unnamed;

import java.util.Iterator;

/**
 * Iterator over an AnimationSpecification: entries (kind 0), keys (kind 1) or values (any other kind).
 */
public final class CollectionIterator extends ViewProperty implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
   public final int kind;

   public CollectionIterator(final AnimationSpecification owner, final int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
      this.lastIndex = -1;
      // Taken once here, so every later next() is checked against the owner's count at the moment
      // iteration began.
      this.expectedModCount = owner.modCount;
      this.advance();
   }

   @Override
   public Object next() {
      Object result = null;
      switch (this.kind) {
         case 0: {
            this.checkModCount();
            final int current = this.index;
            final AnimationSpecification owner = (AnimationSpecification) this.owner;
            // With owner.length 3 and index 2, the call returns slot 2 and leaves index 3 and
            // lastIndex 2. The following call finds 3 < 3 false and goes to noSuchElement without
            // changing either field.
            if (current < owner.length) {
               this.index = current + 1;
               this.lastIndex = current;
               // A new EntryRef is built on each call and given the owner and the slot index.
               result = new EntryRef(owner, current);
               this.advance();
            } else {
               IteratorErrors.noSuchElement();
            }
            return result;
         }
         case 1: {
            this.checkModCount();
            final int current = this.index;
            final AnimationSpecification owner = (AnimationSpecification) this.owner;
            if (current < owner.length) {
               this.index = current + 1;
               this.lastIndex = current;
               result = owner.keys[current];
               this.advance();
            } else {
               IteratorErrors.noSuchElement();
            }
            return result;
         }
         default: {
            this.checkModCount();
            final int current = this.index;
            final AnimationSpecification owner = (AnimationSpecification) this.owner;
            if (current < owner.length) {
               this.index = current + 1;
               this.lastIndex = current;
               final Object[] values = owner.values;
               // lastIndex equals current here, so this reads the same slot the key branch would.
               result = values[this.lastIndex];
               this.advance();
            } else {
               IteratorErrors.noSuchElement();
            }
            return result;
         }
      }
   }
}
