/*
 * Maps each Bitmap.Config ordinal to a switch case number: ARGB_8888 to 1, ALPHA_8 to 2, every
 * other config to 0.
 */
package unnamed;

import android.graphics.Bitmap;

public abstract class BitmapConfigSwitchMap {
   public static final int[] $SwitchMap$android$graphics$Bitmap$Config;

   static {
      int[] ordinals = new int[Bitmap.Config.values().length];
      ordinals[Bitmap.Config.ARGB_8888.ordinal()] = 1;
      ordinals[Bitmap.Config.ALPHA_8.ordinal()] = 2;
      $SwitchMap$android$graphics$Bitmap$Config = ordinals;
   }
}
