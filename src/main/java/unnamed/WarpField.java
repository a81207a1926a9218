package unnamed;

/**
 * The displacement field FaceWarpRenderer builds over a face: the region it covers (payload, a
 * RectF in pass pixels), the grid's size in cells and each cell's x and y displacement, in pairs.
 * Written from FaceWarpRenderer, its one builder and reader; the renderer uploads the values to a
 * texture itself and reads back only the region.
 */
public final class WarpField {
    public final Object payload;
    public final int gridWidth;
    public final int gridHeight;
    public final float[] values;

    public WarpField(Object payload, int gridWidth, int gridHeight, float[] values) {
        this.payload = payload;
        this.gridWidth = gridWidth;
        this.gridHeight = gridHeight;
        this.values = values;
    }
}
