/*
 * Value holder for one brow contour, built from two point lists plus its center, bounds, angle and
 * size. equals, hashCode and toString each walk the seven fields in constructor order.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public final class LeftBrowShape extends ContourShape {
   public final List<PointF> bottomPoints;
   public final PointF center;
   public final float height;
   public final RectF rectF;
   public final float angle;
   public final float width;
   public final List<PointF> topPoints;

   public LeftBrowShape(List<PointF> topPoints, List<PointF> bottomPoints, PointF center, RectF rectF, float angle, float width, float height) {
      this.topPoints = topPoints;
      this.bottomPoints = bottomPoints;
      this.center = center;
      this.rectF = rectF;
      this.angle = angle;
      this.width = width;
      this.height = height;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof LeftBrowShape) {
            LeftBrowShape shape = (LeftBrowShape)other;
            // Point lists are compared element by element in order, so the same points in a
            // different order make two shapes unequal.
            if (!this.topPoints.equals(shape.topPoints)) {
               return false;
            }

            if (!this.bottomPoints.equals(shape.bottomPoints)) {
               return false;
            }

            if (!this.center.equals(shape.center)) {
               return false;
            }

            if (!this.rectF.equals(shape.rectF)) {
               return false;
            }

            // Floats use Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, which
            // matches Float.hashCode in hashCode.
            if (Float.compare(this.angle, shape.angle) != 0) {
               return false;
            }

            if (Float.compare(this.width, shape.width) != 0) {
               return false;
            }

            if (Float.compare(this.height, shape.height) != 0) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Each step folds in one more field with 31 as the multiplier, in the same order that equals
      // compares them. The height is added last, without a further multiply.
      int hash = this.topPoints.hashCode();
      hash = Strings2.hashWith(hash * 31, 31, this.bottomPoints);
      hash = TypeRegistry.combineHash(this.center, hash, 31);
      int rectHash = this.rectF.hashCode();
      hash = TypeRegistry.hashFloat(TypeRegistry.hashFloat((hash + rectHash) * 31, this.angle, 31), this.width, 31);
      return hash + Float.hashCode(this.height);
   }

   @Override
   public final String toString() {
      // The text starts with "LeftBrow(" rather than the class name. Angle, width and height are
      // appended through helpers, with their labels in between.
      StringBuilder builder = new StringBuilder("LeftBrow(topPoints=");
      builder.append(this.topPoints);
      builder.append(", bottomPoints=");
      builder.append(this.bottomPoints);
      builder.append(", center=");
      builder.append(this.center);
      builder.append(", rectF=");
      builder.append(this.rectF);
      builder.append(", angle=");
      Appender.appendFloatPair(builder, this.angle, ", width=", this.width, ", height=");
      return Strings2.appendEnd(builder, this.height, ")");
   }
}
