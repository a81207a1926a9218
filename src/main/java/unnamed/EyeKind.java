package unnamed;

/**
 * The eyes tool's features, in the ordinal order the eyes slider switches on (height, stretch,
 * resize, tail, outer, iris size, tilt, lift, eyelids, width, translate x, translate y, and the
 * two that write extraValue and extraValue2: the inner corner and leveling items JawToolView lists
 * for meshes, whose keys are these names); JawToolView.selectEyesItem takes it.
 */
public enum EyeKind {
    HEIGHT,
    STRETCH,
    RESIZE,
    TAIL,
    OUTER,
    IRIS_SIZE,
    TILT,
    LIFT,
    EYELIDS,
    WIDTH,
    TRANSLATE_X,
    TRANSLATE_Y,
    INNER_CORNER,
    LEVELING
}
