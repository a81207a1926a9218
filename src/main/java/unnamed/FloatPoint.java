/*
 * Immutable pair of float coordinates, passing 3 to the BitFlagConfig constructor, with
 * value-based equals and hashCode and a toString finished by Strings2.finish with a closing
 * parenthesis.
 */
package unnamed;

public final class FloatPoint extends BitFlagConfig {
   public final float xCoord;
   public final float yCoord;

   public FloatPoint(float x, float y) {
      super(3);
      this.xCoord = x;
      this.yCoord = y;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FloatPoint)) {
         return false;
      } else {
         FloatPoint point = (FloatPoint)other;
         // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching the
         // bit-based Float.hashCode used below.
         if (Float.compare(this.xCoord, point.xCoord) != 0) {
            return false;
         } else {
            return Float.compare(this.yCoord, point.yCoord) == 0;
         }
      }
   }

   @Override
   public int hashCode() {
      return Float.hashCode(this.yCoord) + Float.hashCode(this.xCoord) * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("");
      builder.append(this.xCoord);
      builder.append("");
      return Strings2.finish(builder, this.yCoord, ')');
   }
}
