/*
 * Applies 4x4 column-major float matrices to 2D points and rectangles with perspective division,
 * and resets or translates them in place; translation sits in elements 12 and 13 and the w row in
 * 3, 7 and 15. Every method that takes an array does nothing, or returns its input, when it has
 * fewer than 16 elements.
 */
package unnamed;

public abstract class MatrixUtils {

    /**
     * Returns a new identity array on each call, so callers may modify it.
     */
    public static float[] identity() {
        return new float[]{1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f, 0f, 0f, 0f, 0f, 1f};
    }

    /**
     * point packs x in its high 32 bits and y in its low 32 bits as raw float bits, and the result
     * is packed the same way; x' = (m0 x + m4 y + m12) / w with w = m3 x + m7 y + m15.
     */
    public static final long transformPoint(final long point, final float [] matrix) {
        if (matrix.length < 16) {
            return point;
        } else {
            float a = matrix[0];
            float b = matrix[1];
            float c = matrix[3];
            float d = matrix[4];
            float e = matrix[5];
            float f = matrix[7];
            float i = matrix[12];
            float j = matrix[13];
            float k = matrix[15];

            float p = Float.intBitsToFloat((int) (point >> 32));
            float q = Float.intBitsToFloat((int) (point & 4294967295L));

            float scale = 1.0f / (f * q + c * p + k);
            // 0x7F800000 masks the exponent: an infinite or NaN 1/w, as when w is 0, becomes 0, so
            // finite inputs land on (0, 0).
            if ((Float.floatToRawIntBits(scale) & Integer.MAX_VALUE) >= 2139095040) {
                scale = 0.0f;
            }

            float z0 = (b * p + e * q + j) * scale;
            float z = (a * p + d * q + i) * scale;

            return ((long) Float.floatToRawIntBits(z) << 32) | ((long) Float.floatToRawIntBits(z0) & 4294967295L);
        }
    }

    /**
     * Maps all four corners, each with its own perspective divide, and replaces rect with their
     * bounding box; with m0 = 2 and nothing else changed from identity, (1, 1, 3, 2) becomes (2,
     * 1, 6, 2).
     */
    public static final void transformRect(final float[] matrix, final MutableRect rect) {
        if (matrix.length < 16) return;

        // Extract matrix members
        float m00 = matrix[0];
        float m10 = matrix[1];
        float m30 = matrix[3];
        float m01 = matrix[4];
        float m11 = matrix[5];
        float m31 = matrix[7];
        float m03 = matrix[12];
        float m13 = matrix[13];
        float m33 = matrix[15];

        // Extract rect members
        float left = rect.left;
        float top = rect.top;
        float right = rect.right;
        float bottom = rect.bottom;

        // Perform transformations

        // top-left
        float f = 1.0f / (m30 * left + m31 * top + m33);
        if ((Float.floatToRawIntBits(f) & 0x7FFFFFFF) >= 0x7F800000) {
            f = 0.0f;
        }
        float tlX = (m00 * left + m01 * top + m03) * f;
        float tlY = (m10 * left + m11 * top + m13) * f;

        // bottom-left
        f = 1.0f / (m30 * left + m31 * bottom + m33);
        if ((Float.floatToRawIntBits(f) & 0x7FFFFFFF) >= 0x7F800000) {
            f = 0.0f;
        }
        float blX = (m00 * left + m01 * bottom + m03) * f;
        float blY = (m10 * left + m11 * bottom + m13) * f;

        // top-right
        f = 1.0f / (m30 * right + m31 * top + m33);
        if ((Float.floatToRawIntBits(f) & 0x7FFFFFFF) >= 0x7F800000) {
            f = 0.0f;
        }
        float trX = (m00 * right + m01 * top + m03) * f;
        float trY = (m10 * right + m11 * top + m13) * f;

        // bottom-right
        f = 1.0f / (m30 * right + m31 * bottom + m33);
        if ((Float.floatToRawIntBits(f) & 0x7FFFFFFF) >= 0x7F800000) {
            f = 0.0f;
        }
        float brX = (m00 * right + m01 * bottom + m03) * f;
        float brY = (m10 * right + m11 * bottom + m13) * f;

        // Compute the bounds of the transformed rectangle
        rect.left = Math.min(tlX, Math.min(blX, Math.min(trX, brX)));
        rect.top = Math.min(tlY, Math.min(blY, Math.min(trY, brY)));
        rect.right = Math.max(tlX, Math.max(blX, Math.max(trX, brX)));
        rect.bottom = Math.max(tlY, Math.max(blY, Math.max(trY, brY)));
    }

    public static final void setIdentity(float[] matrix) {
        if (matrix.length < 16) return;
        matrix[0] = 1.0f; matrix[1] = 0.0f; matrix[2] = 0.0f; matrix[3] = 0.0f;
        matrix[4] = 0.0f; matrix[5] = 1.0f; matrix[6] = 0.0f; matrix[7] = 0.0f;
        matrix[8] = 0.0f; matrix[9] = 0.0f; matrix[10] = 1.0f; matrix[11] = 0.0f;
        matrix[12] = 0.0f; matrix[13] = 0.0f; matrix[14] = 0.0f; matrix[15] = 1.0f;
    }

    /**
     * Post-multiplies by a translation of (x, y, 0), recomputing column 3 as matrix times (x, y,
     * 0, 1); from identity with m0 = 2, translate(3, 4) sets m12 to 6 and m13 to 4.
     */
    public static void translate(float x, float y, float[] matrix) {
        if (matrix.length < 16) return;

        float newA = matrix[0] * x + matrix[4] * y + matrix[8] * 0.0f + matrix[12];
        float newB = matrix[1] * x + matrix[5] * y + matrix[9] * 0.0f + matrix[13];
        float newC = matrix[2] * x + matrix[6] * y + matrix[10] * 0.0f + matrix[14];
        float newD = matrix[3] * x + matrix[7] * y + matrix[11] * 0.0f + matrix[15];

        matrix[12] = newA;
        matrix[13] = newB;
        matrix[14] = newC;
        matrix[15] = newD;
    }
}
