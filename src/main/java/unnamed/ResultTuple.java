/*
 * Holds three values copied from a CompositeFactory, and each cast throws ClassCastException at
 * construction if a field has another type.
 */
package unnamed;

public final class ResultTuple {
   public final ResponseHeader header;
   public final Integer code;
   public final SixLongHolder payload;

   public ResultTuple(CompositeFactory binding) {
      this.header = (ResponseHeader)binding.header;
      this.code = (Integer)binding.code;
      this.payload = (SixLongHolder)binding.payload;
   }
}
