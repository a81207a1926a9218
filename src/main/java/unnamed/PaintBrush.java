package unnamed;

/**
 * A brush the makeup stroke renderer draws with (BrushRenderer, BrushPainter). Each queued touch
 * is fed through onPointerEvent, then updateGeometry rebuilds the quad and draw renders it.
 */
public interface PaintBrush {
    void draw(float[] mvpMatrix);

    void setMvpMatrix(float[] mvpMatrix);

    void onPointerEvent(ShadowParams3 touch);

    void updateGeometry();

    void reset();

    void setColor(int color);

    /** Brush size as a fraction of the image width. */
    void setBrushSize(float size);
}
