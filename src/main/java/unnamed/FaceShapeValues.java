package unnamed;

/**
 * One face's warp shape as FaceFeatureShape hands it out (FaceShapeMath.computeShape): points and
 * positions hold x,y pairs, depths one value per vertex, moves the x,y displacement per vertex,
 * strength the overall amount, values the per-feature values SharedStateHolder smooths, and the two
 * index lists the triangles WarpMesh draws at strength 1 and 0. Written from its readers.
 */
public final class FaceShapeValues {
    public float[] points;
    public float[] values;
    public float[] positions;
    public float[] depths;
    public float[] moves;
    public float strength;
    public int[] primaryIndices;
    public int[] secondaryIndices;
}
