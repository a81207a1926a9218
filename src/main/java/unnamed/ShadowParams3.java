/*
 * Holds two DecayCurve values with a scale and an offset, and derives clamped X and Y values from
 * the target curve.
 */
package unnamed;

public final class ShadowParams3 {
    public DecayCurve anchor;
    public DecayCurve target;
    public float scale;
    public float offset;

    public ShadowParams3(DecayCurve anchor, DecayCurve target, float scale, float offset) {
        // Values within 0.001 of zero count as zero: 0.0005 becomes 1, while 0.002 is kept.
        float adjustedScale = scale;
        // A zero scale falls back to 1
        if(Math.abs(scale - 0f) < 0.001f) {
            adjustedScale = 1f;
        }

        this.anchor = anchor;
        this.target = target;
        this.scale = adjustedScale;
        this.offset = offset;
    }

    /**
     * Leaves both curves null, so the getters throw until target is assigned.
     */
    public ShadowParams3() {
    }

    public final float getTargetX() {
        DecayCurve target = this.target;
        // Scales amplitude by 0.3 and clamps it to [-0.5, 0.5]: amplitude 2 gives 0.5, amplitude
        // -1 gives -0.3.
        return Math.max(-0.5f, Math.min(target.amplitude * 0.3f, 0.5f));
    }

    public final float getTargetY() {
        DecayCurve target = this.target;
        return Math.max(-0.5f, Math.min(target.physicalCoeff * 0.3f, 0.5f));
    }
}
