/*
 * Maps a descendant view's bounds into an ancestor CoordinatorLayout's coordinates, including each
 * parent's offset, scroll and transform matrix. getDescendantRect seeds the rectangle with the
 * view's size, gets the combined transform from accumulateMatrix, then maps and rounds it, reusing
 * one Matrix and one RectF per thread.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class DescendantRectUtils {
    public static final ThreadLocal matrixCache = new ThreadLocal();
    public static final ThreadLocal rectFCache = new ThreadLocal();

    public static void getDescendantRect(CoordinatorLayout coord, View descendant, Rect out) {
        out.set(0, 0, descendant.getWidth(), descendant.getHeight());
        Matrix matrix = (Matrix) matrixCache.get();
        if (matrix == null) {
            matrix = new Matrix();
            matrixCache.set(matrix);
        } else {
            // A reused matrix still holds the previous call's transform, so it is reset before
            // accumulating.
            matrix.reset();
        }
        accumulateMatrix(coord, descendant, matrix);
        RectF rectF = (RectF) rectFCache.get();
        if (rectF == null) {
            rectF = new RectF();
            rectFCache.set(rectF);
        }
        rectF.set(out);
        matrix.mapRect(rectF);
        // Adding 0.5 before truncating rounds non-negative edges to the nearest int: 10.6 becomes
        // 11 and 10.4 becomes 10.
        out.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    public static void accumulateMatrix(CoordinatorLayout coord, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        // The walk stops at coord, or at the first parent that is not a View.
        if ((parent instanceof View) && parent != coord) {
            View parentView = (View) parent;
            accumulateMatrix(coord, parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        if (!view.getMatrix().isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
