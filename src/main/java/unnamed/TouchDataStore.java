package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The paint tool's touch queue, which StrokeRenderer keeps as touchDataStore. TaskRunnable4 adds each
 * touch (and the points it interpolates between distant touches) with addPoint and keeps the scale
 * statistics; StrokeRenderer draws the queued touches once and clears the queue; BrushRenderTask ends
 * the stroke (clears the queue, forgets the last point, marks the stroke ended and no pointer active).
 */
public final class TouchDataStore {
    public final List<ShadowParams3> touches = new ArrayList<>();
    /** The last point added, from which the next touch's distance is measured; null before a stroke. */
    public ShadowParams3 lastPoint;
    /** True from a stroke's first point until the stroke ends. */
    public boolean hasActivePointer;
    /** Set when a stroke ends, until the next stroke's first point. */
    public boolean strokeEnded;
    public float averageScale;
    public int sampleCount;
    public float minScale = Float.MAX_VALUE;
    public float maxScale;

    public void addPoint(ShadowParams3 point) {
        touches.add(point);
        lastPoint = point;
        hasActivePointer = true;
        strokeEnded = false;
    }
}
