package unnamed;

import android.graphics.PointF;

/**
 * An effect's centre (AdjustTool's vignette, beside its intensity): an item whose value is the point in the frame's
 * 0..1 coordinates, stored under "center".
 */
public final class CenterPoint extends AdjustmentItem {

    public CenterPoint(PointF point) {
        super(point);
    }

    @Override
    public String getKey() {
        return "center";
    }

    @Override
    public String getSubtitle() {
        return "center";
    }
}
