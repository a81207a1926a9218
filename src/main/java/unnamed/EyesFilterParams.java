/*
 * Holds the mutable geometry of an eye effect: a center point, horizontal and vertical radii, a
 * rotation angle, the video size, three more points for lids, lift and iris, and an iris radius.
 * The four point arrays are final. The copy method builds an independent instance with fresh
 * arrays. The set method and the setters overwrite this instance's arrays in place, so anyone
 * holding those arrays sees the new values. equals and hashCode compare arrays by content and
 * floats through Float.compare, which keeps equal instances hashing alike.
 */
package unnamed;

import android.util.Size;

import java.util.Arrays;

public final class EyesFilterParams implements Copyable {
   /**
    * The length is fixed at construction, two in the default constructor. Only the contents ever
    * change.
    */
   public final float[] center;
   public float radius;
   public float verticalRadius;
   public float angle;
   public Size videoSize;
   public final float[] lidsCenter;
   public final float[] liftCenter;
   public final float[] irisCenter;
   public float irisRadius;

   /**
    * Stores the given arrays without copying, so the caller and this instance share them.
    */
   public EyesFilterParams(float[] center, float radius, float verticalRadius, float angle, Size videoSize, float[] lidsCenter, float[] liftCenter, float[] irisCenter, float irisRadius) {
      this.center = center;
      this.radius = radius;
      this.verticalRadius = verticalRadius;
      this.angle = angle;
      this.videoSize = videoSize;
      this.lidsCenter = lidsCenter;
      this.liftCenter = liftCenter;
      this.irisCenter = irisCenter;
      this.irisRadius = irisRadius;
   }

   @Override
   public final Object copy() {
      float[] source = this.center;
      // Each array is cloned so that edits to the copy never reach this instance. videoSize is
      // shared, which is sound because android.util.Size is immutable.
      float[] centerCopy = Arrays.copyOf(source, source.length);
      source = this.lidsCenter;
      float[] lidsCopy = Arrays.copyOf(source, source.length);
      source = this.liftCenter;
      float[] liftCopy = Arrays.copyOf(source, source.length);
      source = this.irisCenter;
      float[] irisCopy = Arrays.copyOf(source, source.length);
      EyesFilterParams copy = new EyesFilterParams(centerCopy, this.radius, this.verticalRadius, this.angle, this.videoSize, lidsCopy, liftCopy, irisCopy, this.irisRadius);
      return copy;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof EyesFilterParams)) {
         return false;
      } else {
         EyesFilterParams params = (EyesFilterParams)other;
         // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
         if (!Arrays.equals(this.center, params.center)) {
            return false;
         } else if (Float.compare(this.radius, params.radius) != 0) {
            return false;
         } else if (Float.compare(this.verticalRadius, params.verticalRadius) != 0) {
            return false;
         } else if (Float.compare(this.angle, params.angle) != 0) {
            return false;
         } else if (!Objects2.areEqual(this.videoSize, params.videoSize)) {
            return false;
         } else if (!Arrays.equals(this.lidsCenter, params.lidsCenter)) {
            return false;
         } else if (!Arrays.equals(this.liftCenter, params.liftCenter)) {
            return false;
         } else if (!Arrays.equals(this.irisCenter, params.irisCenter)) {
            return false;
         } else {
            return Float.compare(this.irisRadius, params.irisRadius) == 0;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Takes the fields in the same order as equals, multiplying the running hash by 31 before
      // adding each next field.
      int hash = Arrays.hashCode(this.center);
      int mixed = TypeRegistry.mixFloat(TypeRegistry.mixFloat(TypeRegistry.mixFloat(hash * 31, this.radius, 31), this.verticalRadius, 31), this.angle, 31);
      hash = this.videoSize.hashCode();
      hash = (mixed + hash) * 31;
      mixed = Arrays.hashCode(this.lidsCenter);
      hash = (hash + mixed) * 31;
      mixed = Arrays.hashCode(this.liftCenter);
      hash = (hash + mixed) * 31;
      mixed = Arrays.hashCode(this.irisCenter);
      hash = (hash + mixed) * 31;
      // Float.hashCode agrees with Float.compare equality, so instances that compare equal also
      // hash equal.
      mixed = Float.hashCode(this.irisRadius);
      return hash + mixed;
   }

   // FaceLandmarkMapper sets each point so; like set, these write into the held arrays.
   public final void setCenter(float[] center) {
      // copyInto throws IndexOutOfBoundsException when the source is longer than this.center. A
      // shorter source leaves the trailing elements unchanged.
      kotlin.collections.ArraysKt.copyInto(center, this.center, 0, 0, center.length);
   }

   public final void setLidsCenter(float[] lidsCenter) {
      // The same length rule as setCenter applies here to lidsCenter.
      kotlin.collections.ArraysKt.copyInto(lidsCenter, this.lidsCenter, 0, 0, lidsCenter.length);
   }

   @Override
   public final void set(Object other) {
      EyesFilterParams params = (EyesFilterParams) other;
      // The cast throws ClassCastException for any other type. A null argument passes the cast and
      // then throws NullPointerException here.
      params.getClass();
      // Copies into the existing arrays because the array fields are final and cannot be
      // reassigned.
      kotlin.collections.ArraysKt.copyInto(params.center, this.center, 0, 0, params.center.length);
      this.radius = params.radius;
      this.verticalRadius = params.verticalRadius;
      this.angle = params.angle;
      // videoSize is replaced by reference, not copied.
      this.videoSize = params.videoSize;
      kotlin.collections.ArraysKt.copyInto(params.lidsCenter, this.lidsCenter, 0, 0, params.lidsCenter.length);
      kotlin.collections.ArraysKt.copyInto(params.liftCenter, this.liftCenter, 0, 0, params.liftCenter.length);
      kotlin.collections.ArraysKt.copyInto(params.irisCenter, this.irisCenter, 0, 0, params.irisCenter.length);
      this.irisRadius = params.irisRadius;
   }

   @Override
   public final String toString() {
      // Arrays.toString renders array contents rather than array identity.
      String centerText = Arrays.toString(this.center);
      float radius = this.radius;
      float verticalRadius = this.verticalRadius;
      float angle = this.angle;
      Size videoSize = this.videoSize;
      String lidsText = Arrays.toString(this.lidsCenter);
      String liftText = Arrays.toString(this.liftCenter);
      String irisText = Arrays.toString(this.irisCenter);
      float irisRadius = this.irisRadius;
      StringBuilder builder = (new StringBuilder("EyesFilterParams(center=")).append(centerText).append(", radius=").append(radius).append(", verticalRadius=");
      Appender.appendFloats(builder, verticalRadius, ", angle=", angle, ", videoSize=");
      builder.append(videoSize).append(", lidsCenter=").append(lidsText).append(", liftCenter=");
      Appender.appendStrings(builder, liftText, ", irisCenter=", irisText, ", irisRadius=");
      return Strings2.appendAndClose(builder, irisRadius, ')');
   }

   public EyesFilterParams() {
      // Defaults: every point is (0.5, 0.5), radius 0.2, vertical radius 0.1, angle 0, iris radius
      // 0.1, video size 1×1. Each point gets its own array, so no two fields share one.
      this(new float[]{0.5F, 0.5F}, 0.2F, 0.1F, 0.0F, new Size(1, 1), new float[]{0.5F, 0.5F}, new float[]{0.5F, 0.5F}, new float[]{0.5F, 0.5F}, 0.1F);
   }
}
