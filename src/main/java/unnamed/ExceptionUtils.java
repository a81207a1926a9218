/*
 * Throws an IllegalArgumentException with the given message, so fail never returns normally.
 */
package unnamed;

public abstract class ExceptionUtils {
   public static final void fail(String message) {
      throw new IllegalArgumentException(message);
   }
}
