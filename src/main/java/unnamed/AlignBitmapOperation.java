/*
 * Crops the source bitmap around the PointF[] passed in as input using BeautificationLib, and
 * stores the new bitmap in result; the library call also receives the quad and offset arrays. The
 * size picks the call: 1024 uses the 1024 crop, and any other size uses the 512 crop. Nothing is
 * produced while source, input or cropType is null, and a null scale means a scale of 1.0.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.norrebex.gradient.photo.beautification.core.features.CropType;
import com.norrebex.gradient.photo.beautification.core.model.BeautificationLib;

public final class AlignBitmapOperation extends BaseOperation {
   public Bitmap source;
   public CropType cropType;
   public Float scale;
   public final float[] quad;
   public final float[] offset;
   public final int size;

   // bit 4 of defaults drops the given scale, bit 32 uses the size 512
   public AlignBitmapOperation(Float scale, int size, int defaults) {
      super();
      // Example: defaults 36 has both bits set, so scale becomes null (used as 1.0 in run) and
      // size becomes 512, whatever values were passed.
      Float actualScale = (defaults & 4) != 0 ? null : scale;
      int actualSize = (defaults & 32) != 0 ? 512 : size;
      this.source = null;
      this.cropType = null;
      this.scale = actualScale;
      this.quad = new float[8];
      this.offset = new float[2];
      this.size = actualSize;
   }

   @Override
   public final void run() {
      Bitmap source = this.source;
      if (source != null) {
         PointF[] points = (PointF[])this.input;
         if (points != null && this.cropType != null) {
            Bitmap bitmap;
            // Sizes other than 512 and 1024 also fall through to the 512 crop.
            if (this.size != 512) {
               if (this.size != 1024) {
                  Float scale = this.scale;
                  bitmap = BeautificationLib.cropFFHQ512WithQuad(source, points, this.quad, this.offset, Bitmap.Config.ARGB_8888, scale != null ? scale.floatValue() : 1.0F);
               } else {
                  Float scale = this.scale;
                  bitmap = BeautificationLib.cropFFHQ1024WithQuad(source, points, this.quad, this.offset, Bitmap.Config.ARGB_8888, scale != null ? scale.floatValue() : 1.0F);
               }
            } else {
               Float scale = this.scale;
               bitmap = BeautificationLib.cropFFHQ512WithQuad(source, points, this.quad, this.offset, Bitmap.Config.ARGB_8888, scale != null ? scale.floatValue() : 1.0F);
            }

            this.result = bitmap;
         }
      }

   }

   @Override
   public final String getName() {
      return "AlignBitmapOperation";
   }
}
