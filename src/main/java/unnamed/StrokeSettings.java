/*
 * Immutable record of one stroke's points, factor and two flags. currentPoint is the same PointF
 * object as startPoint, so a change made through one shows in the other, and scale is always a new
 * (1, 1) point.
 */
package unnamed;

import android.graphics.PointF;

public final class StrokeSettings {
    public final int id;
    public final PointF startPoint;
    public final PointF currentPoint;
    public final PointF controlPoint;
    public final PointF scale;
    public final PointF endPoint;
    public final float factor;
    public final boolean enabled;
    public final boolean visible;

    // Bits 0x80 and 0x100 of defaultMask leave the two flags at their default of true.
    public StrokeSettings(int id, PointF startPoint, PointF controlPoint, PointF endPoint, float factor, int defaultMask) {
        PointF scale = new PointF(1.0f, 1.0f);
        // For example, a mask of 0x180 sets both flags, 0x80 sets only enabled, and 0 leaves both
        // false.
        boolean enabled = (defaultMask & 128) != 0;
        boolean visible = (defaultMask & 256) != 0;
        this.id = id;
        this.startPoint = startPoint;
        this.currentPoint = startPoint;
        this.controlPoint = controlPoint;
        this.scale = scale;
        this.endPoint = endPoint;
        this.factor = factor;
        this.enabled = enabled;
        this.visible = visible;
    }
}
