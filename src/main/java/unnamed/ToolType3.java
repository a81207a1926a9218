package unnamed;

/**
 * What a stroke on a mask view does: BRUSH paints the mask, ERASER clears it.
 */
public enum ToolType3 {
    BRUSH,
    ERASER
}
