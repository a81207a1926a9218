package unnamed;

import android.graphics.PointF;

/**
 * Rotates points about the origin by a whole number of quarter turns, counterclockwise: one turn
 * maps (x, y) to (-y, x). The eye warp filters rotate (angle, angle) by one turn and keep x, which
 * is -angle: their shaders' rotate() turns the other way round than BulgeEffect's.
 */
public final class PointRotator {
    public final int quarterTurns;

    public PointRotator(int quarterTurns) {
        this.quarterTurns = quarterTurns;
    }

    public final PointF rotate(PointF point) {
        float x = point.x;
        float y = point.y;
        for (int i = 0; i < (this.quarterTurns % 4 + 4) % 4; i++) {
            float turned = -y;
            y = x;
            x = turned;
        }
        return new PointF(x, y);
    }

    /** The same turn under the name StereoPinchFilter calls. */
    public final PointF transform(PointF point) {
        return rotate(point);
    }
}
