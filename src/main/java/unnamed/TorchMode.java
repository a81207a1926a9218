/*
 * Wraps a single int mode value; equality, hash and string form depend only on that value, so two
 * instances holding the same value are equal and hash alike.
 */
package unnamed;

public final class TorchMode {
   public final int value;

   public TorchMode(int value) {
      this.value = value;
   }

   public boolean equals(Object other) {
      if(!(other instanceof TorchMode)) {
         return false;
      } else {
         int otherValue = ((TorchMode)other).value;
         return this.value == otherValue;
      }
   }

   public int hashCode() {
      return Integer.hashCode(this.value);
   }

   public String toString() {
      return "TorchMode(value=" + this.value + ')';
   }
}
