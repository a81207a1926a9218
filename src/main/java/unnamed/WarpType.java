package unnamed;

/**
 * The kind of one face warp (EasedPointKeyframe.easing) that FaceWarper.getValues applies. The
 * order is the one its formulas are picked by: ordinals 0 and 1 move a vertex by the offset through
 * an elliptical falloff (SCALE about the center), 2 to 6 are the shape formulas, in the order
 * getValues builds the warps (the chin lift, the lower-face ring with its radius in params.x, the
 * horizontal temple push, the vertical midface push, the radial ring with its falloff edges).
 */
public enum WarpType {
    TRANSLATE,
    SCALE,
    CHIN_SHORTEN,
    SLIM_LOWER,
    TEMPLE,
    MIDFACE,
    RADIAL_RING
}
