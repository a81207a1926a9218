/*
 * Value class holding two points, a distance and two breech points, whose equals, hashCode and
 * toString also account for an angle fixed at 0.0.
 */
package unnamed;

import android.graphics.PointF;

public final class HipFilterParams {
   public PointF left;
   public PointF right;
   public float dist;
   public PointF leftBreech;
   public PointF rightBreech;

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof HipFilterParams) {
            HipFilterParams that = (HipFilterParams)other;
            // A null point in this object throws NullPointerException here once reached.
            // Float.compare treats two NaN distances as equal and 0.0 and -0.0 as different, and
            // the constant angle term always passes.
            if (this.left.equals(that.left)
               && this.right.equals(that.right)
               && Float.compare(this.dist, that.dist) == 0
               && Float.compare(0.0F, 0.0F) == 0
               && this.leftBreech.equals(that.leftBreech)
               && this.rightBreech.equals(that.rightBreech)) {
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
      // All four points are dereferenced here, so each must be non-null. rightBreech's hash is
      // added last without a further multiply by 31.
      int hash = this.left.hashCode() * 31;
      // The angle is always 0.0, so it is hashed as a constant.
      int combined = TypeRegistry.hashFloat(
         TypeRegistry.hashFloat(TypeRegistry.hashField(hash, 31, this.right), this.dist, 31),
         0.0F,
         31
      );
      int withLeftBreech = TypeRegistry.hashField(combined, 31, this.leftBreech);
      return this.rightBreech.hashCode() + withLeftBreech;
   }

   @Override
   public final String toString() {
      // The fields are read into locals first, and the angle is written as the literal 0.0 because
      // no field backs it.
      PointF left = this.left;
      PointF right = this.right;
      float dist = this.dist;
      PointF leftBreech = this.leftBreech;
      PointF rightBreech = this.rightBreech;
      StringBuilder builder = new StringBuilder("HipFilterParams(left=");
      builder.append(left);
      builder.append(", right=");
      builder.append(right);
      builder.append(", dist=");
      builder.append(dist);
      builder.append(", angle=0.0, leftBreech=");
      builder.append(leftBreech);
      builder.append(", rightBreech=");
      builder.append(rightBreech);
      builder.append(")");
      return builder.toString();
   }
}
