/*
 * Appends an elliptical arc to a path that is held in transformed coordinates. The arc has fixed
 * bounds and start and sweep angles that callers can change.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

public final class ArcPathTransform extends oj9 {
   public static final RectF scratchRect = new RectF();
   public float startAngle;
   public float sweepAngle;
   public final float left;
   public final float top;
   public final float right;
   public final float bottom;

   public ArcPathTransform(float left, float top, float right, float bottom) {
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   @Override
   public final void a(Matrix transform, Path path) {
      Matrix inverse = this.a;
      // The path is mapped back into local space so the arc bounds apply untransformed, and then
      // mapped forward again. The inverse is kept in the inherited matrix, and the static scratch
      // rect avoids allocating on each call.
      transform.invert(inverse);
      path.transform(inverse);
      float left = this.left;
      float top = this.top;
      float right = this.right;
      float bottom = this.bottom;
      RectF bounds = scratchRect;
      bounds.set(left, top, right, bottom);
      path.arcTo(bounds, this.startAngle, this.sweepAngle, false);
      path.transform(transform);
   }
}
