/*
 * Six lip feature kinds; their ordinals follow declaration order.
 */
package unnamed;

public enum LipsFeature {
   LIPS_POSITION,
   CUPIDS_BOW,
   FULL_LIPS,
   RADIAL_RING,
   LIPS_TILT,
   POUTY;
}
