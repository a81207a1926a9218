/*
 * Immutable triple of an index, a TextureCount item and a float weight.
 */
package unnamed;

public final class SizedItem2 {
   public final int index;
   public final TextureCount item;
   public final float weight;

   public SizedItem2(int index, TextureCount item, float weight) {
      this.index = index;
      this.item = item;
      this.weight = weight;
   }
}
