/*
 * Exposes the integer constant ZERO, assigned zero in the static initializer.
 */
package unnamed;

public abstract class NumericConstants {
   public static final int ZERO;

   static {
      ZERO = 0;
      Math.pow(10.0, 6.0);
   }
}
