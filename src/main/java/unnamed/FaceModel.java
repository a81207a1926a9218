/*
 * Value object pairing a bounding Rect with a float angle, with equals, hashCode and toString over
 * both fields.
 */
package unnamed;

import android.graphics.Rect;

public final class FaceModel {
   public final Rect bbox;
   public final float headEulerAngleX;

   public FaceModel(Rect bbox, float headEulerAngleX) {
      this.bbox = bbox;
      this.headEulerAngleX = headEulerAngleX;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof FaceModel) {
            FaceModel model = (FaceModel)other;
            if (!this.bbox.equals(model.bbox)) {
               return false;
            }

            // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
            if (Float.compare(this.headEulerAngleX, model.headEulerAngleX) != 0) {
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
      // The hash is bbox's hash times 31 plus the float's hash, which stays consistent with
      // equals.
      int hash = this.bbox.hashCode();
      hash *= 31;
      return Float.hashCode(this.headEulerAngleX) + hash;
   }

   @Override
   public final String toString() {
      return "FaceModel(bbox=" + this.bbox + ", headEulerAngleX=" + this.headEulerAngleX + ")";
   }
}
