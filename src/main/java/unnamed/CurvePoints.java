/*
 * Immutable bundle of a LipsFeature and five curve values (start, control, scale, origin, pivot),
 * built through one of two constructors.
 */
package unnamed;

import android.graphics.PointF;

public final class CurvePoints {
    public final LipsFeature source;
    public final PointF start;
    public final PointF control;
    public final float scale;
    public final PointF origin;
    public final PointF pivot;

    /**
     * Bit 16 of mask swaps origin for (0,0), and pivot is always a fresh (0,0) here; e.g. mask 17
     * drops origin while mask 1 keeps it.
     */
    public CurvePoints(LipsFeature feature, PointF start, PointF control, float scale, PointF origin, int mask) {
        this(feature, start, control, scale, (mask & 16) != 0 ? new PointF(0.0f, 0.0f) : origin, new PointF(0.0f, 0.0f));
    }

    public CurvePoints(LipsFeature feature, PointF start, PointF control, float scale, PointF origin, PointF pivot) {
        this.source = feature;
        this.start = start;
        this.control = control;
        this.scale = scale;
        this.origin = origin;
        this.pivot = pivot;
    }
}
