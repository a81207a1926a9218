/*
 * Key wrapping one string. Two keys are equal exactly when their strings are equal, and the hash
 * is KeyType.DEFAULT's hash XOR the string's hash.
 */
package unnamed;

public final class StringKey {
   public final String key;

   public StringKey(String key) {
      KeyType type = KeyType.DEFAULT;
      this.key = key;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof StringKey) {
         StringKey otherKey = (StringKey) other;
         KeyType type = KeyType.DEFAULT;
         if (this.key.equals(otherKey.key)) {
            return true;
         }
      }

      return false;
   }

   /**
    * A null key makes equals and hashCode throw NullPointerException.
    */
   @Override
   public final int hashCode() {
      int typeHash = KeyType.DEFAULT.hashCode();
      return typeHash ^ this.key.hashCode();
   }
}
