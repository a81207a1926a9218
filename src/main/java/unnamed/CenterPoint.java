package unnamed;

import android.graphics.PointF;

/**
 * An effect's centre (AdjustTool's vignette, beside its intensity): an item whose value is the point in the frame's
 * 0..1 coordinates, stored under "centerControl" (the key the vignette layer's listener reads, as the photo tools'
 * CenterControl keeps it).
 */
public final class CenterPoint extends AdjustmentItem {

    public CenterPoint(PointF point) {
        super(point);
    }

    @Override
    public String getKey() {
        return "centerControl";
    }

    @Override
    public String getSubtitle() {
        return "centerControl";
    }
}
