/*
 * Contract for content that can draw itself onto a canvas with a matrix, an alpha and a shadow
 * style, and can report its bounds under a matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface CanvasDrawable extends DrawableContent {
   void draw(Canvas canvas, Matrix matrix, int alpha, ShadowStyle shadow);

   void computeBounds(RectF bounds, Matrix matrix, boolean applyParents);
}
