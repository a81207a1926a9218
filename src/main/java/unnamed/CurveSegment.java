package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * One cubic piece of a CurveView curve: start point, two control points and end point, in that
 * order (the view moves and reads them in place).
 */
public final class CurveSegment {
    public final ArrayList controlPoints = new ArrayList(4);

    public CurveSegment() {
        for (int i = 0; i < 4; i++) {
            controlPoints.add(new PointF());
        }
    }
}
