package unnamed;

public enum EditTool {
    BLUR,
    INVERT_MASK,
    LIPS_RESIZE,
    BOOTY,
    // Read by every entry of EditToolSwitchMap (its only reader); the first commit names no other
    // constant of this enum there (s23c).
    GARMERIX_FIX
}
