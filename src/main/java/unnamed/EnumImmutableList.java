/*
 * Read-only random-access list over an array of enum constants that finds elements by ordinal
 * instead of scanning. Lookups assume each constant sits at the index equal to its ordinal, as in
 * an enum's values() array; serialization goes through EnumSerializedForm.
 */
package unnamed;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.RandomAccess;

public final class EnumImmutableList extends BaseReadOnlyList implements ObjectList, RandomAccess, Serializable {
   public final Enum[] elements;

   public EnumImmutableList(Enum[] input) {
      super(0);
      this.elements = input;
   }

   public final int getSize() {
      return this.elements.length;
   }

   /**
    * A constant can only match at its ordinal slot, so the last index always equals the first.
    */
   public final int lastIndexOf(Object element) {
      if (!(element instanceof Enum)) {
         return -1;
      } else {
         Enum e = (Enum)element;
         int ord = e.ordinal();
         return (Enum)ArrayLookup.getOrNull(ord, this.elements) == e ? ord : -1;
      }
   }

   public final int indexOf(Object element) {
      if (!(element instanceof Enum)) {
         return -1;
      } else {
         Enum e = (Enum)element;
         int ord = e.ordinal();
         // For elements [B, C] of enum A, B, C, indexOf(B) checks slot 1, finds C and returns -1.
         return (Enum)ArrayLookup.getOrNull(ord, this.elements) == e ? ord : -1;
      }
   }

   public final Object get(int index) {
      BaseReadOnlyList.Companion companion = Companion;
      Enum[] elements = this.elements;
      companion.getClass();
      BaseReadOnlyList.Companion.checkElementIndex(index, elements.length);
      return this.elements[index];
   }

   @Override
   public final boolean contains(Object element) {
      if (!(element instanceof Enum)) {
         return false;
      } else {
         Enum e = (Enum)element;
         return (Enum)ArrayLookup.getOrNull(e.ordinal(), this.elements) == e;
      }
   }

   /**
    * Blocks direct deserialization; instances come back only through the proxy produced by
    * writeReplace.
    */
   private final void readObject(ObjectInputStream input) throws InvalidObjectException {
      throw new InvalidObjectException("Deserialization is supported via proxy only");
   }

   private final Object writeReplace() {
      return new EnumSerializedForm(this.elements);
   }
}
