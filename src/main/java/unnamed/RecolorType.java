package unnamed;

/**
 * The part of the face a recolor works on; MaskRecolorType.toRecolorType gives it for a recolor
 * mask (NONE has none).
 */
public enum RecolorType {
   HAIR,
   SKIN,
   LIPS
}
