package unnamed;

/**
 * Told the size of a tool's drawing surface when it changes (written from BodyTypesEditor,
 * which implements it; no other file names it).
 */
public interface ToolListener {
    void onSurfaceSizeChanged(int width, int height);
}
