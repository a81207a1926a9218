package unnamed;

/**
 * The body regions of the body shape tool, one per slider option (BodyShapeTool.createOptions).
 * The order is the one BodyShapeTool's filter switch and the arm/leg region programs read through
 * ordinal(): 10 to 13 the arm parts, 15 to 18 the leg parts, 9 and 14 all arms / all legs.
 */
public enum AnchorPosition {
    WAIST1,
    WAIST_SLIM,
    WAIST2,
    WAIST3,
    HIP1,
    HIP2,
    BELLY1,
    SHOULDER,
    BROAD,
    ARMS,
    ARM_UPPER_LEFT,
    ARM_UPPER_RIGHT,
    ARM_FOREARM_LEFT,
    ARM_FOREARM_RIGHT,
    LEGS,
    LEG_UPPER_LEFT,
    LEG_UPPER_RIGHT,
    LEG_LOWER_LEFT,
    LEG_LOWER_RIGHT
}
