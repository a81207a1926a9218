/*
 * Appends a straight line whose end point is given in untransformed coordinates: the path is
 * mapped back by the inverse matrix, extended, then mapped forward again.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class LineToPathOperation extends PathOperation {
    public float lineX;
    public float lineY;

    @Override
    public final void applyTo(Matrix matrix, Path path) {
        Matrix inverse = this.tempMatrix;
        matrix.invert(inverse);
        path.transform(inverse);
        path.lineTo(this.lineX, this.lineY);
        path.transform(matrix);
    }
}
