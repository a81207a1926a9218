/*
 * Stand-in for the paint tool's edge-aware brush (StrokeRenderer's brushEA, the tones brush of
 * MakeupLayer ordinal 4), whose shader program is not in the recovered sources. It holds the GL names
 * and image size that StrokeRenderer sets up; the settings its PaintBrush calls pass in are kept, and
 * it draws nothing.
 */
package unnamed;

public final class EdgeAwareBrush implements PaintBrush {
    /** No program of its own: 0, so glUseProgram(programId) unbinds. */
    public final int programId = 0;
    public final int[] textureIds = new int[1];
    public final int[] previousTextures = new int[1];
    public final int[] scratchTextures = new int[1];
    public int imageWidth;
    public int imageHeight;
    public float[] mvpMatrix;
    public ShadowParams3 touch;
    public int color;
    public float brushSize;

    @Override
    public void draw(float[] mvpMatrix) {
    }

    @Override
    public void setMvpMatrix(float[] mvpMatrix) {
        this.mvpMatrix = mvpMatrix;
    }

    @Override
    public void onPointerEvent(ShadowParams3 touch) {
        this.touch = touch;
    }

    @Override
    public void updateGeometry() {
    }

    @Override
    public void reset() {
        this.touch = null;
    }

    @Override
    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public void setBrushSize(float size) {
        this.brushSize = size;
    }
}
