/*
 * An lrb whose sign is always the rank given at construction, and whose compare returns itself
 * whatever the arguments.
 */
package unnamed;

public final class FixedRankSpec extends lrb {
   public final int rank;

   public FixedRankSpec(int rank) {
      this.rank = rank;
   }

   @Override
   public final int getSign() {
      return this.rank;
   }

   @Override
   public final lrb compare(InfinityBound first, InfinityBound second) {
      return this;
   }
}
