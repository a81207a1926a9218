/*
 * A SizedBase created with a given size and no added behavior.
 */
package unnamed;

public final class SizedHolder extends SizedBase {
   public SizedHolder(int size) {
      super(size);
   }
}
