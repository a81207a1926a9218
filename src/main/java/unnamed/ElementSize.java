package unnamed;

/**
 * Which lip setting a LipsCommand changes, in the order LipsCommand keeps its fields: size,
 * height, width, augmentation, then the lips tool's other items (JawToolView lists them under
 * these names as keys; PEAK and SHIFT only for meshes). JawToolView names it LipsAction and
 * StylePropertySwitchMapHolder StyleProperty.
 */
public enum ElementSize {
    SIZE,
    HEIGHT,
    WIDTH,
    AUGMENTATION,
    FULL,
    UPPER,
    LOWER,
    CUPIDS,
    POUTY,
    POSITION,
    TILT,
    PEAK,
    SHIFT
}
