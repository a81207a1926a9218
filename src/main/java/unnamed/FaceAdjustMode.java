package unnamed;

/** The adjustment the face-resize tool applies; the tool's tab tags are these names. */
public enum FaceAdjustMode {
    SHRINK,
    ANGLE,
    PERSPECTIVE,
    UP_DOWN;
}
