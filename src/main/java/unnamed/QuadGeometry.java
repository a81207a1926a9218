package unnamed;

/**
 * One quad as two indexed triangles: four corners (top-left, bottom-left, bottom-right, top-right)
 * at z = 0, their texture coordinates with t = 0 at the top row (the first row that
 * GLUtils.texImage2D uploads from a bitmap), and the draw order of the six indices.
 */
public final class QuadGeometry {
    public static final float[] vertices = {-1.0f, 1.0f, 0.0f, -1.0f, -1.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1.0f, 1.0f, 0.0f};

    public static final float[] textureCoords = {0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 1.0f, 1.0f, 0.0f};

    public static final short[] drawOrder = {0, 1, 2, 0, 2, 3};

    private QuadGeometry() {
    }
}
