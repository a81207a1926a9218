package unnamed;

import android.graphics.Color;
import android.graphics.Matrix;

/**
 * A shadow description that can be applied to a paint and transformed
 * together with the drawing.
 */
public final class ShadowStyle {
  public float dy;
  public float dx;
  public float radius;
  public int color;
  public float[] scratch;

  public ShadowStyle() {
    radius = 0;
    dx = 0;
    dy = 0;
    color = Color.TRANSPARENT;
  }

  public ShadowStyle(ShadowStyle src) {
    radius = src.radius;
    dx = src.dx;
    dy = src.dy;
    color = src.color;
    // A copy never shares the scratch buffer; it allocates its own on its first transform.
    scratch = null;
  }

  public void applyShadow(int alpha, XfermodePaint paint) {
    int srcAlpha = Color.alpha(color);
    alpha = AnimationFrame2.clampAlpha(alpha);
    Matrix matrix = MatrixCache.matrix;
    // Blend the source alpha with the requested alpha
    int a = (int) (srcAlpha / 255.0F * alpha / 255.0F * 255.0F);
    if (a > 0) {
      // Figure out the paint color/alpha that the shadow should be drawn with.
      int shadowColor = Color.argb(a, Color.red(color), Color.green(color), Color.blue(color));
      // A radius of 0 does not draw anything, so clamp the value to the smallest
      // representable float over zero to make sure the shadow is still drawn.
      paint.setShadowLayer(Math.max(radius, Float.MIN_VALUE), dx, dy, shadowColor);
    } else {
      paint.clearShadowLayer();
    }
  }

  public void applyAlpha(int newAlpha) {
    int origAlpha = Color.alpha(color);
    newAlpha = AnimationFrame2.clampAlpha(newAlpha);
    // Rounds to nearest. For example, origAlpha 255 with newAlpha 128 gives 128.
    color = Color.argb(Math.round(origAlpha * newAlpha / 255.f),
        Color.red(color), Color.green(color), Color.blue(color));
  }

  /**
   * mapVectors ignores translation, so a moved drawing keeps the same shadow offset. Scale and
   * rotation still change the offset and the radius.
   */
  public void transform(Matrix xform) {
    if (scratch == null) {
      scratch = new float[2];
    }
    // Apply the matrix to the local dx, dy values that define the offset of the shadow.
    scratch[0] = dx;
    scratch[1] = dy;
    xform.mapVectors(scratch);
    dx = scratch[0];
    dy = scratch[1];
    radius = xform.mapRadius(radius);
  }
}
