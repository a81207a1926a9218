/*
 * Holds a left and a right set of values, each a center point, an x radius, a y radius and an
 * angle, and compares them by value. copy builds a new instance with fresh center arrays, while
 * set overwrites this instance in place and keeps its own arrays, so anything holding those arrays
 * sees the new values. equals and hashCode cover every field and compare center arrays by content.
 * toString prints the fields under the label BrowsLiftParams.
 */
package unnamed;

import java.util.Arrays;

public final class CheekGeometry implements Landmark {
   public final float[] centerLeft;

   public final float[] centerRight;

   public float radiusXLeft;

   public float radiusXRight;

   public float radiusYLeft;

   public float radiusYRight;

   public float angleLeft;

   public float angleRight;

   public CheekGeometry(float[] centerLeft, float[] centerRight, float radiusXLeft, float radiusXRight, float radiusYLeft, float radiusYRight, float angleLeft, float angleRight) {
      this.centerLeft = centerLeft;
      this.centerRight = centerRight;
      this.radiusXLeft = radiusXLeft;
      this.radiusXRight = radiusXRight;
      this.radiusYLeft = radiusYLeft;
      this.radiusYRight = radiusYRight;
      this.angleLeft = angleLeft;
      this.angleRight = angleRight;
   }

   @Override
   public final Object copy() {
      float[] source = this.centerLeft;
      // Arrays.copyOf gives the copy its own center arrays, so a later set on either object does
      // not leak into the other.
      float[] leftCopy = Arrays.copyOf(source, source.length);
      source = this.centerRight;
      float[] rightCopy = Arrays.copyOf(source, source.length);
      return new CheekGeometry(leftCopy, rightCopy, this.radiusXLeft, this.radiusXRight, this.radiusYLeft, this.radiusYRight, this.angleLeft, this.angleRight);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof CheekGeometry)) {
         return false;
      }
      CheekGeometry geometry = (CheekGeometry) other;
      if (!EqualityUtils.areEqual(centerLeft, geometry.centerLeft)) {
         return false;
      }
      if (!EqualityUtils.areEqual(centerRight, geometry.centerRight)) {
         return false;
      }
      // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
      // equals consistent with the Float.hashCode used in hashCode.
      if (Float.compare(radiusXLeft, geometry.radiusXLeft) != 0) {
         return false;
      }
      if (Float.compare(radiusXRight, geometry.radiusXRight) != 0) {
         return false;
      }
      if (Float.compare(radiusYLeft, geometry.radiusYLeft) != 0) {
         return false;
      }
      if (Float.compare(radiusYRight, geometry.radiusYRight) != 0) {
         return false;
      }
      if (Float.compare(angleLeft, geometry.angleLeft) != 0) {
         return false;
      }
      return Float.compare(angleRight, geometry.angleRight) == 0;
   }

   @Override
   public final int hashCode() {
      // Folds in centerLeft, then centerRight, then each float in field order through hashStep
      // with multiplier 31, and finishes with angleRight, so it covers the same fields that equals
      // compares.
      int hash = Arrays.hashCode(centerLeft) * 31;
      int combined = ClassRegistry.hashStep(ClassRegistry.hashStep(ClassRegistry.hashStep(ClassRegistry.hashStep(ClassRegistry.hashStep((Arrays.hashCode(centerRight) + hash) * 31, radiusXLeft, 31), radiusXRight, 31), radiusYLeft, 31), radiusYRight, 31), angleLeft, 31);
      return Float.hashCode(angleRight) + combined;
   }

   @Override
   public final void set(Object other) {
      // The cast throws ClassCastException if other is not a CheekGeometry. Values are copied into
      // this object's existing center arrays rather than replacing them.
      CheekGeometry geometry = (CheekGeometry) other;
      ArrayUtils.copyInto(14, geometry.centerLeft, centerLeft);
      ArrayUtils.copyInto(14, geometry.centerRight, centerRight);
      this.radiusXLeft = geometry.radiusXLeft;
      radiusXRight = geometry.radiusXRight;
      radiusYLeft = geometry.radiusYLeft;
      radiusYRight = geometry.radiusYRight;
      angleLeft = geometry.angleLeft;
      angleRight = geometry.angleRight;
   }

   @Override
   public final String toString() {
      String left = Arrays.toString(centerLeft);
      String right = Arrays.toString(centerRight);
      float radiusXLeft = this.radiusXLeft;
      float radiusXRight = this.radiusXRight;
      float radiusYLeft = this.radiusYLeft;
      float radiusYRight = this.radiusYRight;
      float angleLeft = this.angleLeft;
      float angleRight = this.angleRight;
      StringBuilder builder = StringBuilders.start("BrowsLiftParams(centerLeft=", left, ", centerRight=", right, ", radiusXLeft=");
      BuilderUtils.appendFloats(builder, radiusXLeft, ", radiusXRight=", radiusXRight, ", radiusYLeft=");
      BuilderUtils.appendFloats(builder, radiusYLeft, ", radiusYRight=", radiusYRight, ", angleLeft=");
      return builder.append(angleLeft).append(", angleRight=").append(angleRight).append(")").toString();
   }
}
