package unnamed;

import android.opengl.Matrix;

/**
 * Texture-matrix transforms about the center of the unit square [0,1] x [0,1]
 */
public abstract class TextureMatrixUtils {

    /**
     * Rotate around center (0.5, 0.5)
     */
    public static void rotateAroundCenter(float angle, float[] texMatrix) {
        // Matrix calls post-multiply, so the last call acts on coordinates first. The center moves
        // to the origin, is rotated by angle degrees about z, then moves back.
        Matrix.translateM(texMatrix, 0, 0.5f, 0.5f, 0f);
        Matrix.rotateM(texMatrix, 0, angle, 0f, 0f, 1f);
        Matrix.translateM(texMatrix, 0, -0.5f, -0.5f, 0f);
    }

    /**
     * Flip vertically
     */
    public static void flipVertically(float[] texMatrix) {

        // Same order as above: y becomes 1 - y and x is unchanged, so 0.2 maps to 0.8.
        Matrix.translateM(texMatrix, 0, 0f, 0.5f, 0f);

        Matrix.scaleM(texMatrix, 0, 1.0f, -1.0f, 1.0f);

        Matrix.translateM(texMatrix, 0, -0f, -0.5f, 0f);
    }

}
