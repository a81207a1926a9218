/*
 * Constructs and discards a Matrix when the class loads and in each constructor call.
 */
package unnamed;

import android.graphics.Matrix;

public abstract class MatrixDefaults {
    static {
        new Matrix();
    }

    public MatrixDefaults() {
        new Matrix();
    }
}
