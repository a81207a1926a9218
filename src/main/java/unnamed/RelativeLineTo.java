/*
 * Path segment value holding a relative x and y offset, and passing 3 to its base. Equality,
 * hashing and the text form use both offsets.
 */
package unnamed;

public final class RelativeLineTo extends BitFlagConfig {
   public final float dx;
   public final float dy;

   public RelativeLineTo(float dx, float dy) {
      super(3);
      this.dx = dx;
      this.dy = dy;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof RelativeLineTo) {
            RelativeLineTo line = (RelativeLineTo)other;
            // Float.compare treats NaN as equal to itself and 0.0 and -0.0 as different, which
            // keeps equals consistent with Float.hashCode.
            if (Float.compare(this.dx, line.dx) == 0 && Float.compare(this.dy, line.dy) == 0) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.dx) * 31 + Float.hashCode(this.dy);
   }

   @Override
   public final String toString() {
      return TextBuilders.appendFloatEnd(new StringBuilder("RelativeLineTo(dx=").append(this.dx).append(", dy="), this.dy, ')');
   }
}
