package unnamed;

/** How the face eraser's DrawingView marks regions: SWIPE paints brush strokes, BOX drags rectangles. */
public enum EraserMode {
    SWIPE,
    BOX
}
