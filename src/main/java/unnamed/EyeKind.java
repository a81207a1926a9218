package unnamed;

/**
 * The eyes tool's features, in the ordinal order the eyes slider switches on (height, stretch,
 * resize, tail, outer, iris size, tilt, lift, eyelids, width, translate x, translate y, and two
 * more that write extraValue and extraValue2);
 * JawToolView.selectEyesItem takes it.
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
    EXTRA_VALUE,
    EXTRA_VALUE_2
}
