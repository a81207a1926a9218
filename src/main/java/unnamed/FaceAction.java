package unnamed;

/**
 * The face tool's features. Ordinals 0 to 8 are the tool's first items (JawToolView numbers them
 * 0 to 8 in this order; SLIM is the default), SYMMETRY (9) has no item, and 10 to 16 are the extra
 * items that FaceHost.getFeatureValue reads; FaceActionMap maps these ordinals to the tool's select
 * calls, and JawToolView matches item keys against these names.
 */
public enum FaceAction {
    SLIM,
    SCULPT,
    CHEEKBONES,
    BOTTOM,
    WIDTH_CHEEKS,
    SLIM_CHEEKS,
    TEMPLE,
    MIDDLE,
    PHILTRUM,
    SYMMETRY,
    LIFT_CHEEKS,
    PLUMP_CHEEKS,
    LOWER_CHEEKS,
    TOP,
    FOREHEAD_WIDTH,
    FULL_WIDTH,
    COMPRESS;
}
