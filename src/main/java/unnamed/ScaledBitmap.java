/*
 * Abstract holder pairing a Bitmap with a scale factor, both fixed at construction.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class ScaledBitmap {
   public final Bitmap bitmap;
   public final float scale;

   public ScaledBitmap(float scale, Bitmap bitmap) {
      this.bitmap = bitmap;
      this.scale = scale;
   }
}
