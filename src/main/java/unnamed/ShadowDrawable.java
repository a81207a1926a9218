/*
 * Drawable base with static helpers that enlarge a shadow size by (1 - cos 45°) times the corner
 * radius, about 0.293 r, when corner padding is requested.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public abstract class ShadowDrawable extends Drawable {
  public static final double cos45 = Math.cos(Math.toRadians(45.0));

  public static float computeOffset(float size, float cornerRadius, boolean addCornerPadding) {
    if (addCornerPadding) {
      // Size 4 with radius 10 gives 4 + 2.93 = 6.93.
      size = (float)((double)size + ((double)1.0F - cos45) * (double)cornerRadius);
    }

    return size;
  }

  public static float computeCornerOffset(float size, float cornerRadius, boolean addCornerPadding) {
    // The corner variant scales by 1.5 first: size 4 becomes 6, then 8.93 with radius 10.
    float scaled = 1.5F * size;
    if (addCornerPadding) {
      double padded = (double)scaled + ((double)1.0F - cos45) * (double)cornerRadius;
      size = (float)padded;
    } else {
      size = scaled;
    }

    return size;
  }
}
