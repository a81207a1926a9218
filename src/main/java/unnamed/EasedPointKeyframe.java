/*
 * Immutable keyframe record for a point transform. Its constructor takes a bit mask i that either
 * substitutes defaults for the values passed in or switches off the per-channel animation flags.
 */
package unnamed;

import android.graphics.PointF;

public final class EasedPointKeyframe {
    public final WarpType easing;
    public final PointF inPoint;
    public final PointF outPoint;
    public final float scalar;
    public final PointF anchorPoint;
    public final PointF scale;
    public final PointF translation;
    public final float rotation;
    public final PointF skew;
    public final boolean animatesPosition;
    public final boolean animatesScale;
    public final boolean animatesRotation;
    public final boolean animatesSkew;

    /**
     * Bits 16, 32, 64, 128 and 256 replace anchor, scale, translation, rotation and skew with
     * defaults, and bits 512 to 4096 each clear one animates flag. For example, i = 528 (16 | 512)
     * makes anchorPoint the same PointF object as inPoint and sets animatesPosition to false.
     */
    public EasedPointKeyframe(WarpType easing, PointF inPoint, PointF outPoint, float scalar, PointF anchor, PointF scale, PointF translation, float rotation, PointF skew, int i) {
        anchor = (i & 16) != 0 ? inPoint : anchor;
        scale = (i & 32) != 0 ? new PointF(1.0f, 1.0f) : scale;
        translation = (i & 64) != 0 ? new PointF(0.0f, 0.0f) : translation;
        float defaultRotation = (i & 128) != 0 ? 1.0f : rotation;
        skew = (i & 256) != 0 ? new PointF(0.0f, 0.0f) : skew;
        this.easing = easing;
        this.inPoint = inPoint;
        this.outPoint = outPoint;
        this.scalar = scalar;
        this.anchorPoint = anchor;
        this.scale = scale;
        this.translation = translation;
        this.rotation = defaultRotation;
        this.skew = skew;
        this.animatesPosition = (i & 512) == 0;
        this.animatesScale = (i & 1024) == 0;
        this.animatesRotation = (i & 2048) == 0;
        this.animatesSkew = (i & 4096) == 0;
    }
}
