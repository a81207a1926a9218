/*
 * Extents of four points packed as x,y pairs in an eight-float array, plus a shared scratch Rect.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;

public abstract class MatrixBounds {
    public static final Rect TEMP_RECT = new Rect();

    static {
        new RectF();
        new RectF();
    }

    public static float maxY(float[] f) {
        // Odd indices hold y values; for {0,0, 10,0, 10,5, 0,5}, maxY is 5 and minX is 0.
        return Math.max(Math.max(Math.max(f[1], f[3]), f[5]), f[7]);
    }

    public static float minX(float[] f) {
        return Math.min(Math.min(Math.min(f[0], f[2]), f[4]), f[6]);
    }

    public static float maxX(float[] f) {
        return Math.max(Math.max(Math.max(f[0], f[2]), f[4]), f[6]);
    }

    public static float minY(float[] f) {
        return Math.min(Math.min(Math.min(f[1], f[3]), f[5]), f[7]);
    }

}
