package unnamed;

import android.graphics.Path;

/**
 * One finished stroke of MaskDrawingView, kept so that the mask can be redrawn from its strokes:
 * the path and the size, feather (intensity), opacity and mode it was drawn with.
 */
public final class StrokeData {
    public final Path path;
    public final float size;
    public final float feather;
    public final float opacity;
    public final ToolType3 mode;

    public StrokeData(Path path, float size, float feather, float opacity, ToolType3 mode) {
        this.path = path;
        this.size = size;
        this.feather = feather;
        this.opacity = opacity;
        this.mode = mode;
    }
}
