package unnamed;

/**
 * The face-mesh resize fields of assets/mesh_resize_fields.bin, as EventHelper.loadMeshFields reads
 * them: ten displacement fields of three floats a mesh vertex, then four weights a vertex (rc, lc,
 * lc2, nose). cached holds the last load (EventHelper.getMeshFields).
 */
public final class MeshResizeFields {
    public static volatile MeshResizeFields cached;
    public final float[][] fields;
    public final float[] rc;
    public final float[] lc;
    public final float[] lc2;
    public final float[] nose;

    public MeshResizeFields(float[][] fields, float[] rc, float[] lc, float[] lc2, float[] nose) {
        this.fields = fields;
        this.rc = rc;
        this.lc = lc;
        this.lc2 = lc2;
        this.nose = nose;
    }
}
