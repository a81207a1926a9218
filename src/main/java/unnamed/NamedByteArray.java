/*
 * Pairs a name with a byte array and compares instances by array contents rather than by array
 * identity.
 */
package unnamed;

import java.util.Arrays;

public final class NamedByteArray extends NamedKey {
   public final byte[] data;

   public NamedByteArray(String name, byte[] data) {
      super(name);
      this.data = data;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && NamedByteArray.class == other.getClass()) {
         NamedByteArray array = (NamedByteArray)other;
         if (this.name.equals(array.name) && Arrays.equals(this.data, array.data)) {
            return true;
         }

         return false;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // Arrays.hashCode keeps the hash consistent with the content comparison used in equals.
      int hash = TypeRegistry.combineHash(527, 31, this.name);
      return Arrays.hashCode(this.data) + hash;
   }
}
